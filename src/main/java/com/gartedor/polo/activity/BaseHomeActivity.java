package com.gartedor.polo.activity;

import com.gartedor.polo.base.BaseActivity;

/**
 * Base of the test home screen; everything it needs comes from BaseActivity.
 */
public abstract class BaseHomeActivity extends BaseActivity {
}
