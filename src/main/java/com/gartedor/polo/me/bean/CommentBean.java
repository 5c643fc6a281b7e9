/*
 * An empty class with no fields or methods, only the default constructor.
 */
package com.gartedor.polo.me.bean;

public class CommentBean {
}
