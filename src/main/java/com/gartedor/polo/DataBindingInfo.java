/*
 * Declares DataBindingInfo, a public class with no fields or methods.
 */
package com.gartedor.polo;

public class DataBindingInfo {

}
