// Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves.
package com.stx.xhb.androidx.transformers;

/**
 * How a banner's pages move when turning.
 */
public enum Transformer {
    /** plain sideways slide */
    Default
}
