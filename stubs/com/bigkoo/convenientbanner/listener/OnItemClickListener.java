/*
 * Stand-in for ConvenientBanner's page click listener (com.bigkoo:convenientbanner, not served here).
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
