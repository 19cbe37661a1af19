package com.dz.sybero_bond.data.entity;

/**
 * One bond of a name or code search. The search screens keep the rows as JSON and read no field
 * of this type.
 */
public class SearchDiscountEntity {
}
