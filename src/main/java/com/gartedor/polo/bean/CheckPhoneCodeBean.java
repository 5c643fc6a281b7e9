package com.gartedor.polo.bean;

/**
 * Answer of the SMS code check; it carries no fields.
 */
public class CheckPhoneCodeBean {
}
