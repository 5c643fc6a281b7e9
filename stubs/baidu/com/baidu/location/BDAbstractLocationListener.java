// Stand-in for the Baidu location SDK (com.baidu.location): what a location request reports to.
package com.baidu.location;

/** Called on the main thread with each location found. */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
