/* Stand-in for ConvenientBanner's OnItemClickListener (not the real library). */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
