// Stand-in for OkGo 3 (com.lzy.okgo): the cache modes a request can use.
package com.lzy.okgo.cache;

/** How responses are cached; only NO_CACHE is used: every request goes to the network. */
public enum CacheMode {
    NO_CACHE
}
