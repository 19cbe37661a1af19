package com.tordara.entity.bean;

/**
 * The declaration form's submit state; the form keeps one per screen.
 */
public class AssetsDeclareSubmitBean {
}
