package com.dz.sybero_bond.bean;

import com.dz.sybero_bond.data.entity.DealerEntity;

/**
 * One trader of an institution: F1 id, F2 name, F6 and F7 phone numbers.
 */
public class DealerBean extends DealerEntity {
}
