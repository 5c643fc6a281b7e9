package com.gartedor.polo.bean.home;

/**
 * Answer without fields.
 */
public class MtttBackBean {
}
