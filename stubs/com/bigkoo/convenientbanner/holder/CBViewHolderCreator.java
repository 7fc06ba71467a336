/* Stand-in for ConvenientBanner's CBViewHolderCreator (not the real library): makes a new Holder for each page. */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
