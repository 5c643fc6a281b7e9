/*
 * An empty class with no members or behaviour.
 */
package com.gartedor.polo.activity;

public class TextActivity {
}
