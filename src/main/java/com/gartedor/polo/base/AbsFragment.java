package com.gartedor.polo.base;

import android.support.v4.app.Fragment;

/**
 * Base of fragments that build their own view.
 */
public abstract class AbsFragment extends Fragment {
}
