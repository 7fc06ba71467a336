package com.alvatia.bundle_basic.example.adapter

/** The case pages use the home pager adapter. */
typealias IndexPagerAdapter<T> = com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter<T>
