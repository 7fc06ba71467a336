/*
 * Empty Fragment base class that DetailFragment extends.
 */
package com.telnoren.finance.wallet.activity.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
