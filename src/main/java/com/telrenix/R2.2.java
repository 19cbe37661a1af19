package com.telrenix;

/**
 * Holder of resource id constants.
 * The nested styleable class holds the attribute ids for views such as
 * BottomNavigationView, Chip, CardView and ConstraintLayout.
 */
public final class R2 {
      /**
       * Every field is a compile-time constant, so it can be used in annotation values and switch
       * case labels. Callers get the value copied in when they compile, so a changed value reaches
       * a caller only after that caller is recompiled. Two fields with equal values cannot both
       * label cases of one switch, because that would not compile.
       */
      public static final class styleable {
    /**
     * Values rise by one in declaration order and carry on from one group to the next. For
     * example, BottomNavigationView_itemIconSize is 6629, and BottomNavigationView_menu, seven
     * lines down, is 6636. Inserting a field in the middle means renumbering every later field in
     * the run so that no two share a value.
     */
    public static final int BottomNavigationView_itemIconSize = 6629;
    public static final int BottomNavigationView_itemIconTint = 6630;
    public static final int BottomNavigationView_itemRippleColor = 6631;
    public static final int BottomNavigationView_itemTextAppearanceActive = 6632;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 6633;
    public static final int BottomNavigationView_itemTextColor = 6634;
    public static final int BottomNavigationView_labelVisibilityMode = 6635;
    public static final int BottomNavigationView_menu = 6636;
    /**
     * A new group continues the count from the previous one: BottomNavigationView_menu is 6636 and
     * this field is 6637.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 6637;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 6638;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 6639;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6640;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6641;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6642;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 6643;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6644;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6645;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6646;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6647;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 6648;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6649;
    public static final int BubbleView_angle = 6650;
    public static final int BubbleView_arrowCenter = 6651;
    public static final int BubbleView_arrowHeight = 6652;
    public static final int BubbleView_arrowLocation = 6653;
    public static final int BubbleView_arrowPosition = 6654;
    public static final int BubbleView_arrowWidth = 6655;
    public static final int BubbleView_bubbleColor = 6656;
    public static final int ButtonBarLayout_allowStacking = 6657;
    public static final int Capability_queryPatterns = 6658;
    public static final int Capability_shortcutMatchRequired = 6659;
    public static final int CardView_android_minHeight = 6660;
    public static final int CardView_android_minWidth = 6661;
    public static final int CardView_cardBackgroundColor = 6662;
    public static final int CardView_cardCornerRadius = 6663;
    public static final int CardView_cardElevation = 6664;
    public static final int CardView_cardMaxElevation = 6665;
    public static final int CardView_cardPreventCornerOverlap = 6666;
    public static final int CardView_cardUseCompatPadding = 6667;
    public static final int CardView_contentPadding = 6668;
    public static final int CardView_contentPaddingBottom = 6669;
    public static final int CardView_contentPaddingLeft = 6670;
    public static final int CardView_contentPaddingRight = 6671;
    public static final int CardView_contentPaddingTop = 6672;
    /**
     * Fields within a group are in ascending order of attribute name. The android_ fields come
     * first here only because "android" sorts before "checkedIcon" and the rest.
     */
    public static final int Chip_android_checkable = 6673;
    public static final int Chip_android_ellipsize = 6674;
    public static final int Chip_android_maxWidth = 6675;
    public static final int Chip_android_text = 6676;
    public static final int Chip_android_textAppearance = 6677;
    public static final int Chip_android_textColor = 6678;
    public static final int Chip_checkedIcon = 6679;
    public static final int Chip_checkedIconEnabled = 6680;
    public static final int Chip_checkedIconTint = 6681;
    public static final int Chip_checkedIconVisible = 6682;
    public static final int Chip_chipBackgroundColor = 6683;
    public static final int Chip_chipCornerRadius = 6684;
    public static final int Chip_chipEndPadding = 6685;
    public static final int Chip_chipIcon = 6686;
    public static final int Chip_chipIconEnabled = 6687;
    public static final int Chip_chipIconSize = 6688;
    public static final int Chip_chipIconTint = 6689;
    public static final int Chip_chipIconVisible = 6690;
    public static final int Chip_chipMinHeight = 6691;
    public static final int Chip_chipMinTouchTargetSize = 6692;
    public static final int Chip_chipStartPadding = 6693;
    public static final int Chip_chipStrokeColor = 6694;
    public static final int Chip_chipStrokeWidth = 6695;
    public static final int Chip_chipSurfaceColor = 6696;
    public static final int Chip_closeIcon = 6697;
    public static final int Chip_closeIconEnabled = 6698;
    public static final int Chip_closeIconEndPadding = 6699;
    public static final int Chip_closeIconSize = 6700;
    public static final int Chip_closeIconStartPadding = 6701;
    public static final int Chip_closeIconTint = 6702;
    public static final int Chip_closeIconVisible = 6703;
    public static final int Chip_ensureMinTouchTargetSize = 6704;
    public static final int Chip_hideMotionSpec = 6705;
    public static final int Chip_iconEndPadding = 6706;
    public static final int Chip_iconStartPadding = 6707;
    public static final int Chip_rippleColor = 6708;
    public static final int Chip_shapeAppearance = 6709;
    public static final int Chip_shapeAppearanceOverlay = 6710;
    public static final int Chip_showMotionSpec = 6711;
    public static final int Chip_textEndPadding = 6712;
    public static final int Chip_textStartPadding = 6713;
    /**
     * Groups are ordered by group name first, then by attribute name. That is why every Chip
     * field, including Chip_textStartPadding, comes before ChipGroup, even though a plain
     * character sort of the full names would place "ChipGroup_" before "Chip_textStartPadding".
     */
    public static final int ChipGroup_checkedChip = 6714;
    public static final int ChipGroup_chipSpacing = 6715;
    public static final int ChipGroup_chipSpacingHorizontal = 6716;
    public static final int ChipGroup_chipSpacingVertical = 6717;
    public static final int ChipGroup_selectionRequired = 6718;
    public static final int ChipGroup_singleLine = 6719;
    public static final int ChipGroup_singleSelection = 6720;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6721;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6722;
    public static final int CollapsingToolbarLayout_contentScrim = 6723;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 6724;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 6725;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6726;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6727;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6728;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6729;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6730;
    public static final int CollapsingToolbarLayout_maxLines = 6731;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6732;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6733;
    public static final int CollapsingToolbarLayout_statusBarScrim = 6734;
    public static final int CollapsingToolbarLayout_title = 6735;
    public static final int CollapsingToolbarLayout_titleEnabled = 6736;
    public static final int CollapsingToolbarLayout_toolbarId = 6737;
    /**
     * CollapsingToolbarLayout_Layout is a separate group from CollapsingToolbarLayout. It follows
     * the whole of that group, after toolbarId, rather than being mixed into it.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6738;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6739;
    public static final int ColorStateListItem_alpha = 6740;
    /**
     * alpha and android_alpha are distinct fields with distinct values, 6740 and 6741. Code that
     * handles one does not handle the other.
     */
    public static final int ColorStateListItem_android_alpha = 6741;
    public static final int ColorStateListItem_android_color = 6742;
    public static final int CommonMaxHeightLinearlayout_maxLineHeight = 6743;
    public static final int CommonMaxHeightRecycler_maxHeight = 6744;
    public static final int CommonRoundImageView_left_bottom_corner = 6745;
    public static final int CommonRoundImageView_left_top_corner = 6746;
    public static final int CommonRoundImageView_right_bottom_corner = 6747;
    public static final int CommonRoundImageView_right_top_corner = 6748;
    public static final int CommonRoundImageView_round = 6749;
    public static final int CommonSelectButton_my_src = 6750;
    public static final int CommonSelectButton_my_text = 6751;
    public static final int CommonSelectButton_my_text_color = 6752;
    public static final int CommonSelectButton_my_text_style = 6753;
    public static final int CompoundButton_android_button = 6754;
    public static final int CompoundButton_buttonCompat = 6755;
    public static final int CompoundButton_buttonTint = 6756;
    public static final int CompoundButton_buttonTintMode = 6757;
    public static final int ConsecutiveScrollerLayout_isPermanent = 6758;
    /**
     * ConsecutiveScrollerLayout_Layout starts right after ConsecutiveScrollerLayout_isPermanent at
     * 6759 and ends the first contiguous run at 6764.
     */
    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 6759;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 6760;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 6761;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 6762;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 6763;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 6764;
    /**
     * Numbering jumps here from 6764 to 6875, so no field in this class holds 6765 through 6874.
     * An id cannot be found by adding an offset to one from an earlier group: 6764 + 1 is not this
     * field's value.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 6875;
    public static final int ConstraintLayout_Layout_android_maxHeight = 6876;
    public static final int ConstraintLayout_Layout_android_maxWidth = 6877;
    public static final int ConstraintLayout_Layout_android_minHeight = 6878;
    public static final int ConstraintLayout_Layout_android_minWidth = 6879;
    public static final int ConstraintLayout_Layout_android_orientation = 6880;
    public static final int ConstraintLayout_Layout_android_padding = 6881;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 6882;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 6883;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 6884;
    public static final int ConstraintLayout_Layout_android_paddingRight = 6885;
    public static final int ConstraintLayout_Layout_android_paddingStart = 6886;
    public static final int ConstraintLayout_Layout_android_paddingTop = 6887;
    public static final int ConstraintLayout_Layout_android_visibility = 6888;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6889;
    public static final int ConstraintLayout_Layout_barrierDirection = 6890;
    public static final int ConstraintLayout_Layout_barrierMargin = 6891;
    public static final int ConstraintLayout_Layout_chainUseRtl = 6892;
    public static final int ConstraintLayout_Layout_constraintSet = 6893;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6894;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6895;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6896;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6897;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6898;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6899;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6900;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 6901;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 6902;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6903;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6904;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6905;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6906;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6907;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6908;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 6909;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 6910;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 6911;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 6912;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 6913;
    public static final int ConstraintLayout_Layout_layoutDescription = 6914;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6915;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6916;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6917;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6918;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6919;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6920;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6921;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 6922;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6923;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6924;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6925;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6926;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6927;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6928;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6929;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6930;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6931;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6932;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6933;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6934;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6935;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6936;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6937;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6938;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6939;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6940;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6941;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6942;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6943;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6944;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6945;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 6946;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6947;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6948;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6949;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6950;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6951;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6952;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6953;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6954;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6955;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6956;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6957;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6958;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6959;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6960;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6961;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6962;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6963;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6964;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6965;
    /**
     * ConstraintLayout_placeholder continues straight from
     * ConstraintLayout_Layout_layout_optimizationLevel at 6965. Both of its fields keep the step
     * of one.
     */
    public static final int ConstraintLayout_placeholder_content = 6966;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6967;
    /**
     * ConstraintSet shares many attribute names with ConstraintLayout_Layout but has its own
     * values. For example, ConstraintSet_barrierMargin is 7000, while
     * ConstraintLayout_Layout_barrierMargin is 6891. A field from one group cannot stand in for
     * the matching field of the other.
     */
    public static final int ConstraintSet_android_alpha = 6968;
    public static final int ConstraintSet_android_elevation = 6969;
    public static final int ConstraintSet_android_id = 6970;
    public static final int ConstraintSet_android_layout_height = 6971;
    public static final int ConstraintSet_android_layout_marginBottom = 6972;
    public static final int ConstraintSet_android_layout_marginEnd = 6973;
    public static final int ConstraintSet_android_layout_marginLeft = 6974;
    public static final int ConstraintSet_android_layout_marginRight = 6975;
    public static final int ConstraintSet_android_layout_marginStart = 6976;
    public static final int ConstraintSet_android_layout_marginTop = 6977;
    public static final int ConstraintSet_android_layout_width = 6978;
    public static final int ConstraintSet_android_maxHeight = 6979;
    public static final int ConstraintSet_android_maxWidth = 6980;
    public static final int ConstraintSet_android_minHeight = 6981;
    public static final int ConstraintSet_android_minWidth = 6982;
    public static final int ConstraintSet_android_orientation = 6983;
    public static final int ConstraintSet_android_pivotX = 6984;
    public static final int ConstraintSet_android_pivotY = 6985;
    public static final int ConstraintSet_android_rotation = 6986;
    public static final int ConstraintSet_android_rotationX = 6987;
    public static final int ConstraintSet_android_rotationY = 6988;
    public static final int ConstraintSet_android_scaleX = 6989;
    public static final int ConstraintSet_android_scaleY = 6990;
    public static final int ConstraintSet_android_transformPivotX = 6991;
    public static final int ConstraintSet_android_transformPivotY = 6992;
    public static final int ConstraintSet_android_translationX = 6993;
    public static final int ConstraintSet_android_translationY = 6994;
    public static final int ConstraintSet_android_translationZ = 6995;
    public static final int ConstraintSet_android_visibility = 6996;
    public static final int ConstraintSet_animate_relativeTo = 6997;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 6998;
    public static final int ConstraintSet_barrierDirection = 6999;
    public static final int ConstraintSet_barrierMargin = 7000;
    public static final int ConstraintSet_chainUseRtl = 7001;
    public static final int ConstraintSet_constraint_referenced_ids = 7002;
    public static final int ConstraintSet_constraint_referenced_tags = 7003;
    public static final int ConstraintSet_deriveConstraintsFrom = 7004;
    public static final int ConstraintSet_drawPath = 7005;
    public static final int ConstraintSet_flow_firstHorizontalBias = 7006;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 7007;
    public static final int ConstraintSet_flow_firstVerticalBias = 7008;
    public static final int ConstraintSet_flow_firstVerticalStyle = 7009;
    public static final int ConstraintSet_flow_horizontalAlign = 7010;
    public static final int ConstraintSet_flow_horizontalBias = 7011;
    public static final int ConstraintSet_flow_horizontalGap = 7012;
    public static final int ConstraintSet_flow_horizontalStyle = 7013;
    public static final int ConstraintSet_flow_lastHorizontalBias = 7014;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 7015;
    public static final int ConstraintSet_flow_lastVerticalBias = 7016;
    public static final int ConstraintSet_flow_lastVerticalStyle = 7017;
    public static final int ConstraintSet_flow_maxElementsWrap = 7018;
    public static final int ConstraintSet_flow_verticalAlign = 7019;
    public static final int ConstraintSet_flow_verticalBias = 7020;
    public static final int ConstraintSet_flow_verticalGap = 7021;
    public static final int ConstraintSet_flow_verticalStyle = 7022;
    public static final int ConstraintSet_flow_wrapMode = 7023;
    public static final int ConstraintSet_layout_constrainedHeight = 7024;
    public static final int ConstraintSet_layout_constrainedWidth = 7025;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 7026;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7027;
    public static final int ConstraintSet_layout_constraintBottom_creator = 7028;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7029;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7030;
    public static final int ConstraintSet_layout_constraintCircle = 7031;
    public static final int ConstraintSet_layout_constraintCircleAngle = 7032;
    public static final int ConstraintSet_layout_constraintCircleRadius = 7033;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 7034;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7035;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7036;
    /**
     * This is the highest value in the class, 7037. A field added after it would take 7038 to keep
     * the sequence unbroken.
     */
    public static final int ConstraintSet_layout_constraintGuide_begin = 7037;
}
}
