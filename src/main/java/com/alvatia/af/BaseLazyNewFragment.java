package com.alvatia.af;

/**
 * The lazy page fragment of the newer pagers (ViewPager2 / resume-only-current adapters): the same
 * life cycle as BaseLazyFragment, whose data load follows the page being shown.
 */
public abstract class BaseLazyNewFragment extends BaseLazyFragment {
}
