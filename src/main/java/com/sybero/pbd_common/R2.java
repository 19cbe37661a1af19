/*
 * Maps resource names to int constants, one nested class per Android resource type (styleable,
 * style, dimen, attr, color, bool, anim, array, id), so each resource can be named by a
 * compile-time constant. Every class except id holds integer literals, and each class's values
 * fall in its own run: anim 1 to 42, array 43, attr 44 to 1047, bool 1048 to 1057, color 1058 to
 * 1294, dimen 1355 to 1719, style 2911 to 0xd3c, and styleable 4090 to 5268. The id class instead
 * copies each value from the same-named field of R.id. There are no methods and no mutable state.
 * The literal fields are constant variables, so the compiler inlines them into every class that
 * reads them, and a changed value reaches those classes only after they are recompiled.
 */
package com.sybero.pbd_common;

/**
 * This class is only a namespace. It declares no methods or instance fields, and no code here
 * creates an instance, so every value is read statically as R2.type.name; for example,
 * R2.dimen.dp_10 is 1449.
 */
public final class R2 {
    /**
     * Entries are named Group_attribute, and the group part decides which block a name belongs to.
     * Values climb from 4090 to 5268 with jumps: Constraint_ ends at 4199 while ConstraintSet_
     * starts at 4357, and KeyCycle_ ends at 4559 while PrUtilsIndicator_ is 4887. So do not
     * compute one entry from another by adding an offset; look each one up by its full name.
     */
    public static final class styleable {
        /**
         * The android_ infix follows Android's styleable naming for attributes of the platform
         * android namespace. Within Constraint_ those entries fill 4090 to 4116. They come first
         * because android sorts ahead of animate_relativeTo (4117) and of the barrier, flow and
         * layout names that follow.
         */
        public static final int Constraint_android_alpha = 4090;
        public static final int Constraint_android_elevation = 4091;
        /**
         * The suffix android_id appears in five groups with five values: 4092 here, Fragment_
         * 4478, State_ 5012, Transition_ 5209 and ViewStubCompat_ 5234. Choose the constant by its
         * group; matching on the suffix alone would read the wrong entry.
         */
        public static final int Constraint_android_id = 4092;
        /**
         * Order inside a group is by attribute name. That is why android_layout_height (4093) and
         * android_layout_width (4100) are separated by the six margin entries 4094 to 4099, which
         * run Bottom, End, Left, Right, Start, Top.
         */
        public static final int Constraint_android_layout_height = 4093;
        public static final int Constraint_android_layout_marginBottom = 4094;
        public static final int Constraint_android_layout_marginEnd = 4095;
        public static final int Constraint_android_layout_marginLeft = 4096;
        public static final int Constraint_android_layout_marginRight = 4097;
        public static final int Constraint_android_layout_marginStart = 4098;
        public static final int Constraint_android_layout_marginTop = 4099;
        public static final int Constraint_android_layout_width = 4100;
        /**
         * android_maxHeight 4101 and android_maxWidth 4102 are separate from
         * SearchView_android_maxWidth 4923, from SnackbarLayout_android_maxWidth 5000, and from
         * the plain attr.maxHeight 654 and attr.maxWidth 659. A styleable entry and an attr entry
         * with the same tail are different numbers.
         */
        public static final int Constraint_android_maxHeight = 4101;
        public static final int Constraint_android_maxWidth = 4102;
        /**
         * android_minHeight 4103 has counterparts Toolbar_android_minHeight 5151,
         * Tooltip_android_minHeight 5181 and attr.minHeight 662, and none of them equals it.
         */
        public static final int Constraint_android_minHeight = 4103;
        public static final int Constraint_android_minWidth = 4104;
        /**
         * android_orientation 4105 also exists as RecyclerView_android_orientation 4900 and
         * ViewPager2_android_orientation 5233; the three are not interchangeable.
         */
        public static final int Constraint_android_orientation = 4105;
        /**
         * The entries from android_rotation 4106 to android_translationZ 4115 recur in
         * KeyAttribute_, KeyCycle_ and Transform_ at other values. For example, android_rotation
         * is 4106 here, 4529 in KeyAttribute_, 4547 in KeyCycle_ and 5188 in Transform_.
         */
        public static final int Constraint_android_rotation = 4106;
        public static final int Constraint_android_rotationX = 4107;
        public static final int Constraint_android_rotationY = 4108;
        public static final int Constraint_android_scaleX = 4109;
        public static final int Constraint_android_scaleY = 4110;
        /**
         * android_transformPivotX and Y (4111, 4112) recur as KeyAttribute_ 4534 and 4535 and as
         * Transform_ 5193 and 5194.
         */
        public static final int Constraint_android_transformPivotX = 4111;
        public static final int Constraint_android_transformPivotY = 4112;
        /**
         * android_translationX 4113 pairs with KeyAttribute_ 4536, KeyCycle_ 4552 and Transform_
         * 5195. android_translationZ 4115 closes the three translation entries and is followed by
         * android_visibility, the last android_ entry of the group.
         */
        public static final int Constraint_android_translationX = 4113;
        public static final int Constraint_android_translationY = 4114;
        public static final int Constraint_android_translationZ = 4115;
        /**
         * android_visibility 4116 and visibilityMode 4199 both recur in PropertySet_, as 4889 and
         * 4892, while attr.visibilityMode is 1017.
         */
        public static final int Constraint_android_visibility = 4116;
        /**
         * animate_relativeTo 4117 is the first entry after the android_ run, and its attr twin is
         * 107.
         */
        public static final int Constraint_animate_relativeTo = 4117;
        /**
         * The three barrier entries 4118 to 4120 match attr.barrierAllowsGoneWidgets 141,
         * attr.barrierDirection 142 and attr.barrierMargin 143 by name, each at a different value.
         */
        public static final int Constraint_barrierAllowsGoneWidgets = 4118;
        public static final int Constraint_barrierDirection = 4119;
        public static final int Constraint_barrierMargin = 4120;
        public static final int Constraint_chainUseRtl = 4121;
        public static final int Constraint_constraint_referenced_ids = 4122;
        public static final int Constraint_constraint_referenced_tags = 4123;
        public static final int Constraint_drawPath = 4124;
        /**
         * The eighteen flow_ entries run 4125 to 4142 in name order. So flow_firstHorizontalBias
         * (4125) comes ahead of flow_horizontalAlign (4129), and flow_lastHorizontalBias (4133)
         * comes after flow_horizontalStyle (4132).
         */
        public static final int Constraint_flow_firstHorizontalBias = 4125;
        public static final int Constraint_flow_firstHorizontalStyle = 4126;
        public static final int Constraint_flow_firstVerticalBias = 4127;
        public static final int Constraint_flow_firstVerticalStyle = 4128;
        public static final int Constraint_flow_horizontalAlign = 4129;
        public static final int Constraint_flow_horizontalBias = 4130;
        public static final int Constraint_flow_horizontalGap = 4131;
        public static final int Constraint_flow_horizontalStyle = 4132;
        public static final int Constraint_flow_lastHorizontalBias = 4133;
        public static final int Constraint_flow_lastHorizontalStyle = 4134;
        public static final int Constraint_flow_lastVerticalBias = 4135;
        public static final int Constraint_flow_lastVerticalStyle = 4136;
        public static final int Constraint_flow_maxElementsWrap = 4137;
        public static final int Constraint_flow_verticalAlign = 4138;
        public static final int Constraint_flow_verticalBias = 4139;
        public static final int Constraint_flow_verticalGap = 4140;
        public static final int Constraint_flow_verticalStyle = 4141;
        public static final int Constraint_flow_wrapMode = 4142;
        /**
         * The layout_ entries run from 4143 to 4192. constrainedHeight and constrainedWidth
         * precede every layout_constraint entry because at the tenth letter e sorts before t.
         */
        public static final int Constraint_layout_constrainedHeight = 4143;
        public static final int Constraint_layout_constrainedWidth = 4144;
        /**
         * Each side's creator entry sits just ahead of its target entries: Baseline_creator 4145,
         * Bottom_creator 4147, Left_creator 4166, Right_creator 4169 and Top_creator 4175.
         */
        public static final int Constraint_layout_constraintBaseline_creator = 4145;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4146;
        public static final int Constraint_layout_constraintBottom_creator = 4147;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 4148;
        public static final int Constraint_layout_constraintBottom_toTopOf = 4149;
        /**
         * constraintCircle 4150 precedes CircleAngle 4151 and CircleRadius 4152, because a name
         * that starts a longer name sorts right before it.
         */
        public static final int Constraint_layout_constraintCircle = 4150;
        public static final int Constraint_layout_constraintCircleAngle = 4151;
        public static final int Constraint_layout_constraintCircleRadius = 4152;
        public static final int Constraint_layout_constraintDimensionRatio = 4153;
        public static final int Constraint_layout_constraintEnd_toEndOf = 4154;
        public static final int Constraint_layout_constraintEnd_toStartOf = 4155;
        public static final int Constraint_layout_constraintGuide_begin = 4156;
        public static final int Constraint_layout_constraintGuide_end = 4157;
        public static final int Constraint_layout_constraintGuide_percent = 4158;
        /**
         * Height_ and Width_ carry the same four tails (default, max, min and percent) as 4159 to
         * 4162 and 4181 to 4184. Swapping the word swaps the axis.
         */
        public static final int Constraint_layout_constraintHeight_default = 4159;
        public static final int Constraint_layout_constraintHeight_max = 4160;
        public static final int Constraint_layout_constraintHeight_min = 4161;
        public static final int Constraint_layout_constraintHeight_percent = 4162;
        /**
         * Horizontal_ and Vertical_ share the tails bias, chainStyle and weight, at 4163 to 4165
         * and 4178 to 4180.
         */
        public static final int Constraint_layout_constraintHorizontal_bias = 4163;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 4164;
        public static final int Constraint_layout_constraintHorizontal_weight = 4165;
        public static final int Constraint_layout_constraintLeft_creator = 4166;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 4167;
        public static final int Constraint_layout_constraintLeft_toRightOf = 4168;
        public static final int Constraint_layout_constraintRight_creator = 4169;
        public static final int Constraint_layout_constraintRight_toLeftOf = 4170;
        public static final int Constraint_layout_constraintRight_toRightOf = 4171;
        public static final int Constraint_layout_constraintStart_toEndOf = 4172;
        public static final int Constraint_layout_constraintStart_toStartOf = 4173;
        /**
         * layout_constraintTag 4174 recurs as ConstraintSet_layout_constraintTag 4380 and
         * PropertySet_layout_constraintTag 4890.
         */
        public static final int Constraint_layout_constraintTag = 4174;
        public static final int Constraint_layout_constraintTop_creator = 4175;
        public static final int Constraint_layout_constraintTop_toBottomOf = 4176;
        public static final int Constraint_layout_constraintTop_toTopOf = 4177;
        public static final int Constraint_layout_constraintVertical_bias = 4178;
        public static final int Constraint_layout_constraintVertical_chainStyle = 4179;
        public static final int Constraint_layout_constraintVertical_weight = 4180;
        public static final int Constraint_layout_constraintWidth_default = 4181;
        public static final int Constraint_layout_constraintWidth_max = 4182;
        public static final int Constraint_layout_constraintWidth_min = 4183;
        public static final int Constraint_layout_constraintWidth_percent = 4184;
        /**
         * editor_absoluteX and editor_absoluteY take 4185 and 4186. They fall between the Width_
         * run, which ends at 4184, and the goneMargin run, which starts at 4187.
         */
        public static final int Constraint_layout_editor_absoluteX = 4185;
        public static final int Constraint_layout_editor_absoluteY = 4186;
        /**
         * The six goneMargin entries 4187 to 4192 use the same Bottom, End, Left, Right, Start,
         * Top order as the android_layout_margin entries 4094 to 4099. Each position differs by
         * 93; for example, the Bottom entries are 4094 and 4187.
         */
        public static final int Constraint_layout_goneMarginBottom = 4187;
        public static final int Constraint_layout_goneMarginEnd = 4188;
        public static final int Constraint_layout_goneMarginLeft = 4189;
        public static final int Constraint_layout_goneMarginRight = 4190;
        public static final int Constraint_layout_goneMarginStart = 4191;
        public static final int Constraint_layout_goneMarginTop = 4192;
        /**
         * motionProgress 4193 has five other forms: ConstraintSet_ 4399, KeyAttribute_ 4541,
         * KeyCycle_ 4557, PropertySet_ 4891 and attr 674.
         */
        public static final int Constraint_motionProgress = 4193;
        /**
         * motionStagger 4194 pairs with ConstraintSet_motionStagger 4400 and attr.motionStagger
         * 675.
         */
        public static final int Constraint_motionStagger = 4194;
        /**
         * pathMotionArc 4195 also exists as ConstraintSet_ 4401, Transition_ 5216 and attr 715.
         */
        public static final int Constraint_pathMotionArc = 4195;
        /**
         * pivotAnchor 4196 pairs with ConstraintSet_pivotAnchor 4402 and attr.pivotAnchor 722.
         */
        public static final int Constraint_pivotAnchor = 4196;
        /**
         * transitionEasing 4197 recurs as ConstraintSet_ 4403, KeyAttribute_ 4543, KeyCycle_ 4559
         * and attr 1001.
         */
        public static final int Constraint_transitionEasing = 4197;
        /**
         * transitionPathRotate 4198 recurs as ConstraintSet_ 4404, KeyAttribute_ 4544 and attr
         * 1003.
         */
        public static final int Constraint_transitionPathRotate = 4198;
        /**
         * visibilityMode 4199 is the highest Constraint_ value. The next block starts at 4357, not
         * at 4200.
         */
        public static final int Constraint_visibilityMode = 4199;
        /**
         * Each ConstraintSet_ entry equals its Constraint_ namesake plus 206. For example,
         * layout_constraintCircleAngle is 4151 and 4357, and transitionPathRotate is 4198 and
         * 4404. The block begins at CircleAngle and lists no android_ entries. Code reading one
         * set must use that set's own constants.
         */
        public static final int ConstraintSet_layout_constraintCircleAngle = 4357;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4358;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4359;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4360;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4361;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4362;
        public static final int ConstraintSet_layout_constraintGuide_end = 4363;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4364;
        public static final int ConstraintSet_layout_constraintHeight_default = 4365;
        public static final int ConstraintSet_layout_constraintHeight_max = 4366;
        public static final int ConstraintSet_layout_constraintHeight_min = 4367;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4368;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4369;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4370;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4371;
        /**
         * Left_creator 4372 and Right_creator 4375 keep the creator-first order seen in
         * Constraint_, each just ahead of its toLeftOf and toRightOf entries.
         */
        public static final int ConstraintSet_layout_constraintLeft_creator = 4372;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4373;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4374;
        public static final int ConstraintSet_layout_constraintRight_creator = 4375;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4376;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 4377;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 4378;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 4379;
        public static final int ConstraintSet_layout_constraintTag = 4380;
        public static final int ConstraintSet_layout_constraintTop_creator = 4381;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4382;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 4383;
        public static final int ConstraintSet_layout_constraintVertical_bias = 4384;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4385;
        public static final int ConstraintSet_layout_constraintVertical_weight = 4386;
        public static final int ConstraintSet_layout_constraintWidth_default = 4387;
        public static final int ConstraintSet_layout_constraintWidth_max = 4388;
        public static final int ConstraintSet_layout_constraintWidth_min = 4389;
        public static final int ConstraintSet_layout_constraintWidth_percent = 4390;
        public static final int ConstraintSet_layout_editor_absoluteX = 4391;
        public static final int ConstraintSet_layout_editor_absoluteY = 4392;
        public static final int ConstraintSet_layout_goneMarginBottom = 4393;
        public static final int ConstraintSet_layout_goneMarginEnd = 4394;
        public static final int ConstraintSet_layout_goneMarginLeft = 4395;
        public static final int ConstraintSet_layout_goneMarginRight = 4396;
        public static final int ConstraintSet_layout_goneMarginStart = 4397;
        public static final int ConstraintSet_layout_goneMarginTop = 4398;
        public static final int ConstraintSet_motionProgress = 4399;
        public static final int ConstraintSet_motionStagger = 4400;
        public static final int ConstraintSet_pathMotionArc = 4401;
        public static final int ConstraintSet_pivotAnchor = 4402;
        public static final int ConstraintSet_transitionEasing = 4403;
        /**
         * 4404 ends ConstraintSet_. The next value, 4405, is CoordinatorLayout_keylines, which is
         * printed eight lines below rather than on the next line.
         */
        public static final int ConstraintSet_transitionPathRotate = 4404;
        /**
         * The CoordinatorLayout_Layout_ entries are printed first, yet their values 4407 to 4413
         * sit above CoordinatorLayout_keylines 4405 and statusBarBackground 4406. The shorter
         * group name takes the lower values, so line order here does not match value order.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4407;
        public static final int CoordinatorLayout_Layout_layout_anchor = 4408;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4409;
        /**
         * layout_behavior 4410 and layout_anchor 4408 belong to the _Layout subgroup, not to
         * CoordinatorLayout_ itself.
         */
        public static final int CoordinatorLayout_Layout_layout_behavior = 4410;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4411;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4412;
        public static final int CoordinatorLayout_Layout_layout_keyline = 4413;
        public static final int CoordinatorLayout_keylines = 4405;
        /**
         * statusBarBackground 4406 is distinct from attr.statusBarBackground 828.
         */
        public static final int CoordinatorLayout_statusBarBackground = 4406;
        /**
         * CustomAttribute_ holds nine contiguous entries, 4414 to 4422, starting with
         * attributeName. attr.attributeName is 114, so the two are not interchangeable.
         */
        public static final int CustomAttribute_attributeName = 4414;
        public static final int CustomAttribute_customBoolean = 4415;
        public static final int CustomAttribute_customColorDrawableValue = 4416;
        public static final int CustomAttribute_customColorValue = 4417;
        public static final int CustomAttribute_customDimension = 4418;
        public static final int CustomAttribute_customFloatValue = 4419;
        public static final int CustomAttribute_customIntegerValue = 4420;
        public static final int CustomAttribute_customPixelDimension = 4421;
        public static final int CustomAttribute_customStringValue = 4422;
        /**
         * DrawerArrowToggle_ holds 4423 to 4430 contiguously, while the matching attr entries are
         * scattered: arrowHeadLength 112, arrowShaftLength 113, barLength 140, spinBars 810 and
         * thickness 913.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 4423;
        public static final int DrawerArrowToggle_arrowShaftLength = 4424;
        public static final int DrawerArrowToggle_barLength = 4425;
        public static final int DrawerArrowToggle_color = 4426;
        public static final int DrawerArrowToggle_drawableSize = 4427;
        public static final int DrawerArrowToggle_gapBetweenBars = 4428;
        public static final int DrawerArrowToggle_spinBars = 4429;
        public static final int DrawerArrowToggle_thickness = 4430;
        /**
         * As with CoordinatorLayout_, the _Behavior_Layout_ pair 4436 and 4437 is printed first
         * but numbered after the group's own entries 4431 to 4435.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4436;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4437;
        /**
         * elevation has three styleable forms: ExtendedFloatingActionButton_ 4431,
         * FloatingActionButton_ 4442 and SnackbarLayout_ 5005.
         */
        public static final int ExtendedFloatingActionButton_elevation = 4431;
        /**
         * The motion-spec entries differ between the two button groups: hideMotionSpec is 4433
         * here and 4446 in FloatingActionButton_, and showMotionSpec is 4434 and 4453.
         * attr.showMotionSpec is 796 and attr.shrinkMotionSpec is 800.
         */
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4432;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4433;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4434;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4435;
        /**
         * behavior_autoHide is 4455 here, 4436 in the ExtendedFloatingActionButton_ subgroup and
         * 152 in attr. It is printed at the top of FloatingActionButton_ but carries the group's
         * highest value.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4455;
        /**
         * The group's own entries run 4438 to 4454, starting with android_enabled. That entry also
         * exists as Slider_android_enabled 4951 and TextInputLayout_android_enabled 5085.
         */
        public static final int FloatingActionButton_android_enabled = 4438;
        /**
         * backgroundTint 4439 recurs as SnackbarLayout_ 5003, Tooltip_ 5186, ViewBackgroundHelper_
         * 5231 and attr 134. In FloatingActionButton_, SnackbarLayout_, ViewBackgroundHelper_ and
         * attr, backgroundTintMode sits one above it.
         */
        public static final int FloatingActionButton_backgroundTint = 4439;
        public static final int FloatingActionButton_backgroundTintMode = 4440;
        /**
         * borderWidth 4441 pairs with attr.borderWidth 164.
         */
        public static final int FloatingActionButton_borderWidth = 4441;
        public static final int FloatingActionButton_elevation = 4442;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4443;
        public static final int FloatingActionButton_fabCustomSize = 4444;
        public static final int FloatingActionButton_fabSize = 4445;
        public static final int FloatingActionButton_hideMotionSpec = 4446;
        /**
         * hoveredFocusedTranslationZ 4447 and pressedTranslationZ 4449 are separated by
         * maxImageSize 4448. attr.pressedTranslationZ is 749 and attr.maxImageSize is 655.
         */
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4447;
        public static final int FloatingActionButton_maxImageSize = 4448;
        public static final int FloatingActionButton_pressedTranslationZ = 4449;
        /**
         * rippleColor 4450 pairs with attr.rippleColor 772.
         */
        public static final int FloatingActionButton_rippleColor = 4450;
        /**
         * shapeAppearance appears as FloatingActionButton_ 4451, ShapeableImageView_ 4947,
         * TextInputLayout_ 5137 and attr 787. In each styleable group the Overlay entry sits one
         * higher, while attr.shapeAppearanceOverlay is 790.
         */
        public static final int FloatingActionButton_shapeAppearance = 4451;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4452;
        public static final int FloatingActionButton_showMotionSpec = 4453;
        /**
         * useCompatPadding 4454 pairs with attr.useCompatPadding 1011.
         */
        public static final int FloatingActionButton_useCompatPadding = 4454;
        /**
         * FlowLayout_ follows at 4456 and 4457 because Flow sorts after Floating at the fourth
         * letter.
         */
        public static final int FlowLayout_itemSpacing = 4456;
        public static final int FlowLayout_lineSpacing = 4457;
        /**
         * FontFamilyFont_ is printed before FontFamily_ but numbered after it, at 4465 to 4474
         * against 4458 to 4464. This is the same shorter-name-first rule seen in
         * CoordinatorLayout_.
         */
        public static final int FontFamilyFont_android_font = 4465;
        public static final int FontFamilyFont_android_fontStyle = 4466;
        public static final int FontFamilyFont_android_fontVariationSettings = 4467;
        public static final int FontFamilyFont_android_fontWeight = 4468;
        public static final int FontFamilyFont_android_ttcIndex = 4469;
        /**
         * Each plain FontFamilyFont_ entry equals its android_ twin plus 5: font is 4470 and
         * android_font 4465, and ttcIndex is 4474 and android_ttcIndex 4469. attr.ttcIndex is
         * 1008.
         */
        public static final int FontFamilyFont_font = 4470;
        public static final int FontFamilyFont_fontStyle = 4471;
        public static final int FontFamilyFont_fontVariationSettings = 4472;
        public static final int FontFamilyFont_fontWeight = 4473;
        public static final int FontFamilyFont_ttcIndex = 4474;
        /**
         * The seven fontProvider entries 4458 to 4464 make up the whole FontFamily_ group.
         */
        public static final int FontFamily_fontProviderAuthority = 4458;
        public static final int FontFamily_fontProviderCerts = 4459;
        public static final int FontFamily_fontProviderFetchStrategy = 4460;
        public static final int FontFamily_fontProviderFetchTimeout = 4461;
        public static final int FontFamily_fontProviderPackage = 4462;
        public static final int FontFamily_fontProviderQuery = 4463;
        public static final int FontFamily_fontProviderSystemFontFamily = 4464;
        /**
         * android_foreground 4475 and android_foregroundGravity 4476 precede
         * foregroundInsidePadding 4477 because the android_ names sort first.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4475;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4476;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4477;
        /**
         * Fragment_ (4478 to 4480) and FragmentContainerView_ (4481 to 4482) both have
         * android_name and android_tag, at 4479 and 4480 against 4481 and 4482. Only Fragment_ has
         * android_id.
         */
        public static final int Fragment_android_id = 4478;
        public static final int Fragment_android_name = 4479;
        public static final int Fragment_android_tag = 4480;
        public static final int FragmentContainerView_android_name = 4481;
        public static final int FragmentContainerView_android_tag = 4482;
        /**
         * Each GeneralActionBar_GAB_ entry equals the attr.GAB_ entry with the same tail plus
         * 4438. For example, GAB_backDrawable is 4483 and 45, and GAB_titleTextStyle is 4500 and
         * 62. The attr value and the styleable value are not interchangeable.
         */
        public static final int GeneralActionBar_GAB_backDrawable = 4483;
        public static final int GeneralActionBar_GAB_endLine = 4484;
        public static final int GeneralActionBar_GAB_isMenuRadioButton = 4485;
        public static final int GeneralActionBar_GAB_isShowBack = 4486;
        public static final int GeneralActionBar_GAB_isShowEndLine = 4487;
        public static final int GeneralActionBar_GAB_isShowMenuDivider = 4488;
        public static final int GeneralActionBar_GAB_menuDivider = 4489;
        public static final int GeneralActionBar_GAB_menuLayout = 4490;
        public static final int GeneralActionBar_GAB_menuSrc = 4491;
        public static final int GeneralActionBar_GAB_menuText = 4492;
        public static final int GeneralActionBar_GAB_menuTextColor = 4493;
        public static final int GeneralActionBar_GAB_menuTextSize = 4494;
        public static final int GeneralActionBar_GAB_menuViewName = 4495;
        public static final int GeneralActionBar_GAB_tintColor = 4496;
        /**
         * GAB_title 4497 is separate from Toolbar_title 5171 and from attr.title 935.
         */
        public static final int GeneralActionBar_GAB_title = 4497;
        public static final int GeneralActionBar_GAB_titleColor = 4498;
        public static final int GeneralActionBar_GAB_titleSize = 4499;
        public static final int GeneralActionBar_GAB_titleTextStyle = 4500;
        /**
         * GradientColorItem_ (4513, 4514) is printed before GradientColor_ but numbered after its
         * twelve entries, 4501 to 4512.
         */
        public static final int GradientColorItem_android_color = 4513;
        public static final int GradientColorItem_android_offset = 4514;
        /**
         * Every GradientColor_ entry is an android_ name, so the group runs in plain name order
         * from android_centerColor 4501 to android_type 4512.
         */
        public static final int GradientColor_android_centerColor = 4501;
        public static final int GradientColor_android_centerX = 4502;
        public static final int GradientColor_android_centerY = 4503;
        public static final int GradientColor_android_endColor = 4504;
        public static final int GradientColor_android_endX = 4505;
        public static final int GradientColor_android_endY = 4506;
        public static final int GradientColor_android_gradientRadius = 4507;
        public static final int GradientColor_android_startColor = 4508;
        public static final int GradientColor_android_startX = 4509;
        public static final int GradientColor_android_startY = 4510;
        public static final int GradientColor_android_tileMode = 4511;
        public static final int GradientColor_android_type = 4512;
        /**
         * ImageFilterView_ runs 4515 to 4523 contiguously, while its attr twins are scattered:
         * altSrc 105, overlay 698, round 773, roundPercent 774, saturation 775 and warmth 1019.
         */
        public static final int ImageFilterView_altSrc = 4515;
        public static final int ImageFilterView_brightness = 4516;
        public static final int ImageFilterView_contrast = 4517;
        public static final int ImageFilterView_crossfade = 4518;
        public static final int ImageFilterView_overlay = 4519;
        public static final int ImageFilterView_round = 4520;
        public static final int ImageFilterView_roundPercent = 4521;
        public static final int ImageFilterView_saturation = 4522;
        public static final int ImageFilterView_warmth = 4523;
        /**
         * Insets_ holds three entries, 4524 to 4526. Their attr twins are 700, 702 and 703, with
         * attr.paddingEnd at 701 between them.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 4524;
        public static final int Insets_paddingLeftSystemWindowInsets = 4525;
        public static final int Insets_paddingRightSystemWindowInsets = 4526;
        /**
         * KeyAttribute_ runs 4527 to 4544: twelve android_ entries from 4527 to 4538, then six
         * others.
         */
        public static final int KeyAttribute_android_alpha = 4527;
        public static final int KeyAttribute_android_elevation = 4528;
        public static final int KeyAttribute_android_rotation = 4529;
        public static final int KeyAttribute_android_rotationX = 4530;
        public static final int KeyAttribute_android_rotationY = 4531;
        public static final int KeyAttribute_android_scaleX = 4532;
        public static final int KeyAttribute_android_scaleY = 4533;
        public static final int KeyAttribute_android_transformPivotX = 4534;
        public static final int KeyAttribute_android_transformPivotY = 4535;
        public static final int KeyAttribute_android_translationX = 4536;
        public static final int KeyAttribute_android_translationY = 4537;
        public static final int KeyAttribute_android_translationZ = 4538;
        /**
         * curveFit, framePosition and motionTarget are 4539, 4540 and 4542 here, and 4555, 4556
         * and 4558 in KeyCycle_.
         */
        public static final int KeyAttribute_curveFit = 4539;
        public static final int KeyAttribute_framePosition = 4540;
        public static final int KeyAttribute_motionProgress = 4541;
        public static final int KeyAttribute_motionTarget = 4542;
        public static final int KeyAttribute_transitionEasing = 4543;
        public static final int KeyAttribute_transitionPathRotate = 4544;
        /**
         * KeyCycle_ has no transformPivot entries, so its offset from KeyAttribute_ changes
         * partway through. android_alpha is 4527 there and 4545 here, 18 apart, while
         * android_translationX is 4536 and 4552, 16 apart.
         */
        public static final int KeyCycle_android_alpha = 4545;
        public static final int KeyCycle_android_elevation = 4546;
        public static final int KeyCycle_android_rotation = 4547;
        public static final int KeyCycle_android_rotationX = 4548;
        public static final int KeyCycle_android_rotationY = 4549;
        public static final int KeyCycle_android_scaleX = 4550;
        public static final int KeyCycle_android_scaleY = 4551;
        public static final int KeyCycle_android_translationX = 4552;
        public static final int KeyCycle_android_translationY = 4553;
        public static final int KeyCycle_android_translationZ = 4554;
        public static final int KeyCycle_curveFit = 4555;
        public static final int KeyCycle_framePosition = 4556;
        public static final int KeyCycle_motionProgress = 4557;
        public static final int KeyCycle_motionTarget = 4558;
        public static final int KeyCycle_transitionEasing = 4559;
        /**
         * Group order is case-sensitive. PrUtilsIndicator_ (4887) comes before PropertySet_
         * (4888), which comes before PrutilsInputEdittext_ (4893), because capital U sorts before
         * lowercase o, and o before lowercase u.
         */
        public static final int PrUtilsIndicator_indicatorColor = 4887;
        /**
         * PropertySet_ (4888 to 4892) carries alpha, visibility, constraintTag, motionProgress and
         * visibilityMode, each at a different value from its Constraint_ form.
         */
        public static final int PropertySet_android_alpha = 4888;
        public static final int PropertySet_android_visibility = 4889;
        public static final int PropertySet_layout_constraintTag = 4890;
        public static final int PropertySet_motionProgress = 4891;
        public static final int PropertySet_visibilityMode = 4892;
        public static final int PrutilsInputEdittext_input_decl = 4893;
        public static final int PrutilsInputEdittext_input_max = 4894;
        /**
         * RangeSlider_values 4895 is not attr.values, which is 1013.
         */
        public static final int RangeSlider_values = 4895;
        /**
         * RecycleListView_ (4896, 4897) precedes RecyclerView_ because capital L sorts before
         * lowercase r.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4896;
        public static final int RecycleListView_paddingTopNoTitle = 4897;
        /**
         * RecyclerView_ runs 4898 to 4909. Its three android_ entries come first, followed by the
         * fastScroll entries 4901 to 4905.
         */
        public static final int RecyclerView_android_clipToPadding = 4898;
        public static final int RecyclerView_android_descendantFocusability = 4899;
        public static final int RecyclerView_android_orientation = 4900;
        public static final int RecyclerView_fastScrollEnabled = 4901;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4902;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4903;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4904;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4905;
        /**
         * layoutManager is 4906, reverseLayout 4907, spanCount 4908 and stackFromEnd 4909. The
         * last three pair with attr.reverseLayout 766, attr.spanCount 809 and attr.stackFromEnd
         * 815.
         */
        public static final int RecyclerView_layoutManager = 4906;
        public static final int RecyclerView_reverseLayout = 4907;
        public static final int RecyclerView_spanCount = 4908;
        public static final int RecyclerView_stackFromEnd = 4909;
        /**
         * RoundCornerTextView_ runs 4910 to 4917 and uses the _radius names. attr has both
         * right_bottom_corner 768 and right_bottom_radius 769, and both right_top_corner 770 and
         * right_top_radius 771. bg_color and radius_all map to attr 163 and 756.
         */
        public static final int RoundCornerTextView_bg_color = 4910;
        public static final int RoundCornerTextView_corner_line_color = 4911;
        public static final int RoundCornerTextView_corner_line_width = 4912;
        public static final int RoundCornerTextView_left_bottom_radius = 4913;
        public static final int RoundCornerTextView_left_top_radius = 4914;
        public static final int RoundCornerTextView_radius_all = 4915;
        public static final int RoundCornerTextView_right_bottom_radius = 4916;
        public static final int RoundCornerTextView_right_top_radius = 4917;
        /**
         * ScrimInsetsFrameLayout_insetForeground 4918 and
         * ScrollingViewBehavior_Layout_behavior_overlapTop 4919 are single-entry groups. The
         * second one's attr twin is behavior_overlapTop 159.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 4918;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4919;
        /**
         * SearchView_ runs 4920 to 4936. Its android_focusable 4920 differs from
         * View_android_focusable 5225.
         */
        public static final int SearchView_android_focusable = 4920;
        public static final int SearchView_android_imeOptions = 4921;
        public static final int SearchView_android_inputType = 4922;
        public static final int SearchView_android_maxWidth = 4923;
        public static final int SearchView_closeIcon = 4924;
        public static final int SearchView_commitIcon = 4925;
        /**
         * defaultQueryHint 4926 and queryHint 4931 are separate entries, and attr.queryHint is
         * 753. Likewise, SearchView_queryBackground 4930 pairs with attr.queryBackground 752.
         */
        public static final int SearchView_defaultQueryHint = 4926;
        public static final int SearchView_goIcon = 4927;
        public static final int SearchView_iconifiedByDefault = 4928;
        /**
         * SearchView_layout 4929 has no android_ infix. It differs from TabItem_android_layout
         * 5041 and ViewStubCompat_android_layout 5236.
         */
        public static final int SearchView_layout = 4929;
        public static final int SearchView_queryBackground = 4930;
        public static final int SearchView_queryHint = 4931;
        public static final int SearchView_searchHintIcon = 4932;
        public static final int SearchView_searchIcon = 4933;
        public static final int SearchView_submitBackground = 4934;
        public static final int SearchView_suggestionRowLayout = 4935;
        public static final int SearchView_voiceIcon = 4936;
        /**
         * ShapeAppearance_ lists cornerFamily 4937 and its four corners 4938 to 4941, then
         * cornerSize 4942 and its four corners 4943 to 4946. The corners run BottomLeft,
         * BottomRight, TopLeft, TopRight, so a corner's family and size entries are 5 apart; for
         * example, TopLeft is 4940 and 4945.
         */
        public static final int ShapeAppearance_cornerFamily = 4937;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4938;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4939;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4940;
        public static final int ShapeAppearance_cornerFamilyTopRight = 4941;
        public static final int ShapeAppearance_cornerSize = 4942;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4943;
        public static final int ShapeAppearance_cornerSizeBottomRight = 4944;
        public static final int ShapeAppearance_cornerSizeTopLeft = 4945;
        public static final int ShapeAppearance_cornerSizeTopRight = 4946;
        /**
         * ShapeableImageView_ holds four entries, 4947 to 4950: the shapeAppearance pair and the
         * stroke pair.
         */
        public static final int ShapeableImageView_shapeAppearance = 4947;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4948;
        /**
         * strokeColor 4949 and strokeWidth 4950 map to attr.strokeColor 831 and attr.strokeWidth
         * 832. attr also has stroke_color 833 and stroke_width 834, which sort after them because
         * _ follows capital letters.
         */
        public static final int ShapeableImageView_strokeColor = 4949;
        public static final int ShapeableImageView_strokeWidth = 4950;
        /**
         * Slider_ runs 4951 to 4969. The five android_ entries come first: enabled, stepSize,
         * value, valueFrom and valueTo.
         */
        public static final int Slider_android_enabled = 4951;
        public static final int Slider_android_stepSize = 4952;
        public static final int Slider_android_value = 4953;
        public static final int Slider_android_valueFrom = 4954;
        public static final int Slider_android_valueTo = 4955;
        /**
         * haloColor 4956 and haloRadius 4957 begin the part of the block without the android_
         * infix.
         */
        public static final int Slider_haloColor = 4956;
        public static final int Slider_haloRadius = 4957;
        public static final int Slider_labelBehavior = 4958;
        public static final int Slider_labelStyle = 4959;
        /**
         * thumbColor, thumbElevation and thumbRadius (4960 to 4962) map to attr 914 to 916.
         */
        public static final int Slider_thumbColor = 4960;
        public static final int Slider_thumbElevation = 4961;
        public static final int Slider_thumbRadius = 4962;
        /**
         * tickColor, tickColorActive and tickColorInactive (4963 to 4965) map to attr 920 to 922.
         */
        public static final int Slider_tickColor = 4963;
        public static final int Slider_tickColorActive = 4964;
        public static final int Slider_tickColorInactive = 4965;
        /**
         * trackColor, trackColorActive, trackColorInactive and trackHeight (4966 to 4969) map to
         * attr 994 to 997.
         */
        public static final int Slider_trackColor = 4966;
        public static final int Slider_trackColorActive = 4967;
        public static final int Slider_trackColorInactive = 4968;
        public static final int Slider_trackHeight = 4969;
        /**
         * SlidingTabLayout_tl_ runs 4970 to 4995. Its attr twins run 954 to 982, a longer span,
         * because attr also holds tl_indicator_anim_duration, tl_indicator_anim_enable and
         * tl_indicator_bounce_enable at 958 to 960.
         */
        public static final int SlidingTabLayout_tl_divider_color = 4970;
        public static final int SlidingTabLayout_tl_divider_padding = 4971;
        public static final int SlidingTabLayout_tl_divider_width = 4972;
        /**
         * Because of that, neighbours here are not neighbours in attr: tl_img 4973 and
         * tl_indicator_color 4974 are consecutive, while attr.tl_img is 957 and
         * attr.tl_indicator_color is 961.
         */
        public static final int SlidingTabLayout_tl_img = 4973;
        public static final int SlidingTabLayout_tl_indicator_color = 4974;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4975;
        public static final int SlidingTabLayout_tl_indicator_gravity = 4976;
        public static final int SlidingTabLayout_tl_indicator_height = 4977;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 4978;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 4979;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 4980;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 4981;
        public static final int SlidingTabLayout_tl_indicator_style = 4982;
        public static final int SlidingTabLayout_tl_indicator_width = 4983;
        /**
         * tl_indicator_width_equal_title 4984 follows tl_indicator_width 4983 because a name sorts
         * right after the name it starts with. Its attr twin is 971.
         */
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 4984;
        public static final int SlidingTabLayout_tl_tab_padding = 4985;
        public static final int SlidingTabLayout_tl_tab_space_equal = 4986;
        public static final int SlidingTabLayout_tl_tab_width = 4987;
        /**
         * tl_textAllCaps 4988 is neither TextAppearance_textAllCaps 5082 nor attr.textAllCaps 881;
         * its attr twin is attr.tl_textAllCaps 975.
         */
        public static final int SlidingTabLayout_tl_textAllCaps = 4988;
        public static final int SlidingTabLayout_tl_textBold = 4989;
        public static final int SlidingTabLayout_tl_textSelectColor = 4990;
        public static final int SlidingTabLayout_tl_textUnselectColor = 4991;
        /**
         * tl_textsize, with a lowercase s, follows tl_textUnselectColor because lowercase letters
         * sort after capitals, while tl_textSelectColor, with a capital S, precedes both. The attr
         * order 977, 978, 979 matches.
         */
        public static final int SlidingTabLayout_tl_textsize = 4992;
        /**
         * The three underline entries 4993 to 4995 close the block, with attr twins 980 to 982.
         */
        public static final int SlidingTabLayout_tl_underline_color = 4993;
        public static final int SlidingTabLayout_tl_underline_gravity = 4994;
        public static final int SlidingTabLayout_tl_underline_height = 4995;
        /**
         * Snackbar_ (4996 to 4998) precedes SnackbarLayout_ (4999 to 5006), the shorter group name
         * first. Its three style entries map to attr 806 to 808.
         */
        public static final int Snackbar_snackbarButtonStyle = 4996;
        public static final int Snackbar_snackbarStyle = 4997;
        public static final int Snackbar_snackbarTextViewStyle = 4998;
        /**
         * actionTextColorAlpha 4999, animationMode 5001 and backgroundOverlayColorAlpha 5002 have
         * attr twins 95, 108 and 131.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 4999;
        public static final int SnackbarLayout_android_maxWidth = 5000;
        public static final int SnackbarLayout_animationMode = 5001;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5002;
        public static final int SnackbarLayout_backgroundTint = 5003;
        public static final int SnackbarLayout_backgroundTintMode = 5004;
        public static final int SnackbarLayout_elevation = 5005;
        /**
         * maxActionInlineWidth 5006 pairs with attr.maxActionInlineWidth 651.
         */
        public static final int SnackbarLayout_maxActionInlineWidth = 5006;
        /**
         * Spinner_ runs 5007 to 5011: four android_ entries, then popupTheme.
         */
        public static final int Spinner_android_dropDownWidth = 5007;
        public static final int Spinner_android_entries = 5008;
        public static final int Spinner_android_popupBackground = 5009;
        public static final int Spinner_android_prompt = 5010;
        /**
         * popupTheme also appears as Toolbar_popupTheme 5167 and attr.popupTheme 739.
         */
        public static final int Spinner_popupTheme = 5011;
        /**
         * State_ (5012, 5013), StateListDrawable_ (5014 to 5019), StateListDrawableItem_ (5020)
         * and StateSet_ (5021) are four groups in a row. They are ordered by group name, with a
         * shorter name ahead of any longer name it starts.
         */
        public static final int State_android_id = 5012;
        /**
         * State_constraints 5013 differs from Variant_constraints 5220.
         */
        public static final int State_constraints = 5013;
        public static final int StateListDrawable_android_constantSize = 5014;
        public static final int StateListDrawable_android_dither = 5015;
        public static final int StateListDrawable_android_enterFadeDuration = 5016;
        public static final int StateListDrawable_android_exitFadeDuration = 5017;
        public static final int StateListDrawable_android_variablePadding = 5018;
        public static final int StateListDrawable_android_visible = 5019;
        public static final int StateListDrawableItem_android_drawable = 5020;
        public static final int StateSet_defaultState = 5021;
        /**
         * SwipeMenuLayout_ holds contentViewId, leftViewId and rightViewId at 5022 to 5024;
         * attr.rightViewId is 767.
         */
        public static final int SwipeMenuLayout_contentViewId = 5022;
        public static final int SwipeMenuLayout_leftViewId = 5023;
        public static final int SwipeMenuLayout_rightViewId = 5024;
        /**
         * SwitchCompat_ runs 5025 to 5038, starting with android_textOff, android_textOn and
         * android_thumb.
         */
        public static final int SwitchCompat_android_textOff = 5025;
        public static final int SwitchCompat_android_textOn = 5026;
        public static final int SwitchCompat_android_thumb = 5027;
        /**
         * Offsets to attr shift inside this block. switchPadding 5031 and attr 846 are 4185 apart,
         * but switchTextAppearance 5032 and attr 848 are 4184 apart, because attr.switchStyle 847
         * falls between them. showText and splitTrack map to attr 798 and 813.
         */
        public static final int SwitchCompat_showText = 5028;
        public static final int SwitchCompat_splitTrack = 5029;
        public static final int SwitchCompat_switchMinWidth = 5030;
        public static final int SwitchCompat_switchPadding = 5031;
        public static final int SwitchCompat_switchTextAppearance = 5032;
        public static final int SwitchCompat_thumbTextPadding = 5033;
        /**
         * thumbTint, thumbTintMode, track, trackTint and trackTintMode map to attr 918, 919, 993,
         * 998 and 999. android_thumb 5027 is a separate entry from thumbTint 5034.
         */
        public static final int SwitchCompat_thumbTint = 5034;
        public static final int SwitchCompat_thumbTintMode = 5035;
        public static final int SwitchCompat_track = 5036;
        public static final int SwitchCompat_trackTint = 5037;
        public static final int SwitchCompat_trackTintMode = 5038;
        /**
         * SwitchMaterial_useMaterialThemeColors 5039 pairs with attr.useMaterialThemeColors 1012.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 5039;
        public static final int TabItem_android_icon = 5040;
        public static final int TabItem_android_layout = 5041;
        public static final int TabItem_android_text = 5042;
        /**
         * TabLayout_ runs 5043 to 5067, against attr tabBackground 849 through tabUnboundedRipple
         * 874. The offset is 4194 up to tabSelectedTextColor (5064 and 870) and 4193 from
         * tabTextAppearance on (5065 and 872), because attr.tabStyle 871 falls between them.
         */
        public static final int TabLayout_tabBackground = 5043;
        public static final int TabLayout_tabContentStart = 5044;
        public static final int TabLayout_tabGravity = 5045;
        public static final int TabLayout_tabIconTint = 5046;
        public static final int TabLayout_tabIconTintMode = 5047;
        /**
         * The six tabIndicator entries 5048 to 5053 map to attr 854 to 859.
         */
        public static final int TabLayout_tabIndicator = 5048;
        public static final int TabLayout_tabIndicatorAnimationDuration = 5049;
        public static final int TabLayout_tabIndicatorColor = 5050;
        public static final int TabLayout_tabIndicatorFullWidth = 5051;
        public static final int TabLayout_tabIndicatorGravity = 5052;
        public static final int TabLayout_tabIndicatorHeight = 5053;
        public static final int TabLayout_tabInlineLabel = 5054;
        public static final int TabLayout_tabMaxWidth = 5055;
        public static final int TabLayout_tabMinWidth = 5056;
        public static final int TabLayout_tabMode = 5057;
        /**
         * tabPadding 5058 is followed by its four sides at 5059 to 5062, in the order Bottom, End,
         * Start, Top.
         */
        public static final int TabLayout_tabPadding = 5058;
        public static final int TabLayout_tabPaddingBottom = 5059;
        public static final int TabLayout_tabPaddingEnd = 5060;
        public static final int TabLayout_tabPaddingStart = 5061;
        public static final int TabLayout_tabPaddingTop = 5062;
        public static final int TabLayout_tabRippleColor = 5063;
        public static final int TabLayout_tabSelectedTextColor = 5064;
        public static final int TabLayout_tabTextAppearance = 5065;
        public static final int TabLayout_tabTextColor = 5066;
        public static final int TabLayout_tabUnboundedRipple = 5067;
        /**
         * TextAppearance_ runs 5068 to 5083: twelve android_ entries, then fontFamily 5080,
         * fontVariationSettings 5081, textAllCaps 5082 and textLocale 5083. android_fontFamily
         * 5068 and fontFamily 5080 are separate entries.
         */
        public static final int TextAppearance_android_fontFamily = 5068;
        public static final int TextAppearance_android_shadowColor = 5069;
        public static final int TextAppearance_android_shadowDx = 5070;
        public static final int TextAppearance_android_shadowDy = 5071;
        public static final int TextAppearance_android_shadowRadius = 5072;
        /**
         * android_textColorHint 5074 differs from TextInputLayout_android_textColorHint 5087.
         */
        public static final int TextAppearance_android_textColor = 5073;
        public static final int TextAppearance_android_textColorHint = 5074;
        public static final int TextAppearance_android_textColorLink = 5075;
        public static final int TextAppearance_android_textFontWeight = 5076;
        public static final int TextAppearance_android_textSize = 5077;
        public static final int TextAppearance_android_textStyle = 5078;
        public static final int TextAppearance_android_typeface = 5079;
        public static final int TextAppearance_fontFamily = 5080;
        /**
         * fontVariationSettings 5081 differs from FontFamilyFont_fontVariationSettings 4472.
         * textLocale 5083 maps to attr.textLocale 909.
         */
        public static final int TextAppearance_fontVariationSettings = 5081;
        public static final int TextAppearance_textAllCaps = 5082;
        public static final int TextAppearance_textLocale = 5083;
        /**
         * TextInputEditText_ precedes TextInputLayout_ because capital E sorts before capital L.
         * Its only entry, 5084, maps to attr 907.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5084;
        /**
         * TextInputLayout_ runs 5085 to 5146, with its three android_ entries first. The box
         * entries that follow equal their attr twins plus 4917; for example, boxBackgroundColor is
         * 5088 and 171, and boxStrokeWidthFocused is 5098 and 181.
         */
        public static final int TextInputLayout_android_enabled = 5085;
        public static final int TextInputLayout_android_hint = 5086;
        public static final int TextInputLayout_android_textColorHint = 5087;
        public static final int TextInputLayout_boxBackgroundColor = 5088;
        public static final int TextInputLayout_boxBackgroundMode = 5089;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5090;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5091;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5092;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5093;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5094;
        public static final int TextInputLayout_boxStrokeColor = 5095;
        public static final int TextInputLayout_boxStrokeErrorColor = 5096;
        public static final int TextInputLayout_boxStrokeWidth = 5097;
        public static final int TextInputLayout_boxStrokeWidthFocused = 5098;
        /**
         * The counter entries take 5099 to 5104: counterEnabled, counterMaxLength, then the
         * overflow and normal text appearance and colour entries.
         */
        public static final int TextInputLayout_counterEnabled = 5099;
        public static final int TextInputLayout_counterMaxLength = 5100;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5101;
        public static final int TextInputLayout_counterOverflowTextColor = 5102;
        public static final int TextInputLayout_counterTextAppearance = 5103;
        public static final int TextInputLayout_counterTextColor = 5104;
        /**
         * endIcon (5105 to 5110) and startIcon (5139 to 5143) carry parallel names, but endIcon
         * has an extra endIconMode entry, so the two runs differ in length, six against five.
         */
        public static final int TextInputLayout_endIconCheckable = 5105;
        public static final int TextInputLayout_endIconContentDescription = 5106;
        public static final int TextInputLayout_endIconDrawable = 5107;
        public static final int TextInputLayout_endIconMode = 5108;
        public static final int TextInputLayout_endIconTint = 5109;
        public static final int TextInputLayout_endIconTintMode = 5110;
        /**
         * The error entries run 5111 to 5117, from errorContentDescription to errorTextColor.
         */
        public static final int TextInputLayout_errorContentDescription = 5111;
        public static final int TextInputLayout_errorEnabled = 5112;
        public static final int TextInputLayout_errorIconDrawable = 5113;
        public static final int TextInputLayout_errorIconTint = 5114;
        public static final int TextInputLayout_errorIconTintMode = 5115;
        public static final int TextInputLayout_errorTextAppearance = 5116;
        public static final int TextInputLayout_errorTextColor = 5117;
        /**
         * helperText 5118 sits next to helperTextEnabled 5119, with the shorter name first.
         */
        public static final int TextInputLayout_helperText = 5118;
        public static final int TextInputLayout_helperTextEnabled = 5119;
        public static final int TextInputLayout_helperTextTextAppearance = 5120;
        public static final int TextInputLayout_helperTextTextColor = 5121;
        /**
         * hintAnimationEnabled, hintEnabled, hintTextAppearance and hintTextColor take 5122 to
         * 5125; the hint text itself is android_hint 5086.
         */
        public static final int TextInputLayout_hintAnimationEnabled = 5122;
        public static final int TextInputLayout_hintEnabled = 5123;
        public static final int TextInputLayout_hintTextAppearance = 5124;
        public static final int TextInputLayout_hintTextColor = 5125;
        /**
         * The passwordToggle entries 5126 to 5130 equal attr 710 to 714 plus 4416.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 5126;
        public static final int TextInputLayout_passwordToggleDrawable = 5127;
        public static final int TextInputLayout_passwordToggleEnabled = 5128;
        public static final int TextInputLayout_passwordToggleTint = 5129;
        public static final int TextInputLayout_passwordToggleTintMode = 5130;
        /**
         * placeholderText, placeholderTextAppearance and placeholderTextColor (5131 to 5133) map
         * to attr 724 to 726. XBanner_placeholderDrawable 5255 and attr.placeholderDrawable 723
         * belong to a different name.
         */
        public static final int TextInputLayout_placeholderText = 5131;
        public static final int TextInputLayout_placeholderTextAppearance = 5132;
        public static final int TextInputLayout_placeholderTextColor = 5133;
        /**
         * The three prefixText entries 5134 to 5136 map to attr 744 to 746.
         */
        public static final int TextInputLayout_prefixText = 5134;
        public static final int TextInputLayout_prefixTextAppearance = 5135;
        public static final int TextInputLayout_prefixTextColor = 5136;
        /**
         * shapeAppearance 5137 and shapeAppearanceOverlay 5138 sit between the prefix and
         * startIcon entries by name.
         */
        public static final int TextInputLayout_shapeAppearance = 5137;
        public static final int TextInputLayout_shapeAppearanceOverlay = 5138;
        public static final int TextInputLayout_startIconCheckable = 5139;
        public static final int TextInputLayout_startIconContentDescription = 5140;
        public static final int TextInputLayout_startIconDrawable = 5141;
        public static final int TextInputLayout_startIconTint = 5142;
        public static final int TextInputLayout_startIconTintMode = 5143;
        /**
         * suffixText, suffixTextAppearance and suffixTextColor (5144 to 5146) close the group and
         * map to attr 841 to 843.
         */
        public static final int TextInputLayout_suffixText = 5144;
        public static final int TextInputLayout_suffixTextAppearance = 5145;
        public static final int TextInputLayout_suffixTextColor = 5146;
        /**
         * ThemeEnforcement_ runs 5147 to 5149. Its android_textAppearance 5147 differs from
         * Tooltip_android_textAppearance 5185.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5147;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5148;
        public static final int ThemeEnforcement_enforceTextAppearance = 5149;
        /**
         * Toolbar_ runs 5150 to 5179, with android_gravity and android_minHeight first.
         */
        public static final int Toolbar_android_gravity = 5150;
        public static final int Toolbar_android_minHeight = 5151;
        public static final int Toolbar_buttonGravity = 5152;
        public static final int Toolbar_collapseContentDescription = 5153;
        public static final int Toolbar_collapseIcon = 5154;
        /**
         * The six contentInset entries take 5155 to 5160: End, EndWithActions, Left, Right, Start,
         * StartWithNavigation. Each longer name comes right after its prefix.
         */
        public static final int Toolbar_contentInsetEnd = 5155;
        public static final int Toolbar_contentInsetEndWithActions = 5156;
        public static final int Toolbar_contentInsetLeft = 5157;
        public static final int Toolbar_contentInsetRight = 5158;
        public static final int Toolbar_contentInsetStart = 5159;
        public static final int Toolbar_contentInsetStartWithNavigation = 5160;
        public static final int Toolbar_logo = 5161;
        public static final int Toolbar_logoDescription = 5162;
        /**
         * maxButtonHeight, menu, navigationContentDescription and navigationIcon (5163 to 5166)
         * map to attr 652, 661, 681 and 682.
         */
        public static final int Toolbar_maxButtonHeight = 5163;
        public static final int Toolbar_menu = 5164;
        public static final int Toolbar_navigationContentDescription = 5165;
        public static final int Toolbar_navigationIcon = 5166;
        public static final int Toolbar_popupTheme = 5167;
        /**
         * subtitle, subtitleTextAppearance and subtitleTextColor (5168 to 5170) map to attr 837 to
         * 839.
         */
        public static final int Toolbar_subtitle = 5168;
        public static final int Toolbar_subtitleTextAppearance = 5169;
        public static final int Toolbar_subtitleTextColor = 5170;
        /**
         * title 5171 is distinct from GeneralActionBar_GAB_title 4497 and from attr.title 935.
         */
        public static final int Toolbar_title = 5171;
        /**
         * titleMargin 5172 and titleMargins 5177 are separate entries one letter apart, with the
         * four sides 5173 to 5176 between them. In attr they are 937 and 942.
         */
        public static final int Toolbar_titleMargin = 5172;
        public static final int Toolbar_titleMarginBottom = 5173;
        public static final int Toolbar_titleMarginEnd = 5174;
        public static final int Toolbar_titleMarginStart = 5175;
        public static final int Toolbar_titleMarginTop = 5176;
        public static final int Toolbar_titleMargins = 5177;
        /**
         * titleTextAppearance 5178 and titleTextColor 5179 map to attr 943 and 944 and end the
         * group.
         */
        public static final int Toolbar_titleTextAppearance = 5178;
        public static final int Toolbar_titleTextColor = 5179;
        /**
         * Tooltip_ runs 5180 to 5186: six android_ entries, then backgroundTint.
         */
        public static final int Tooltip_android_layout_margin = 5180;
        public static final int Tooltip_android_minHeight = 5181;
        public static final int Tooltip_android_minWidth = 5182;
        public static final int Tooltip_android_padding = 5183;
        public static final int Tooltip_android_text = 5184;
        public static final int Tooltip_android_textAppearance = 5185;
        public static final int Tooltip_backgroundTint = 5186;
        /**
         * Transform_ runs 5187 to 5197 and starts at android_elevation, with no alpha entry, so
         * its positions do not line up with KeyAttribute_ or Constraint_.
         */
        public static final int Transform_android_elevation = 5187;
        public static final int Transform_android_rotation = 5188;
        public static final int Transform_android_rotationX = 5189;
        public static final int Transform_android_rotationY = 5190;
        public static final int Transform_android_scaleX = 5191;
        public static final int Transform_android_scaleY = 5192;
        public static final int Transform_android_transformPivotX = 5193;
        public static final int Transform_android_transformPivotY = 5194;
        public static final int Transform_android_translationX = 5195;
        public static final int Transform_android_translationY = 5196;
        public static final int Transform_android_translationZ = 5197;
        /**
         * TransformImageView_ follows Transform_ as the longer name. Its three base entries 5198
         * to 5200 map to attr 145 to 147, and its tiv_ entries 5201 to 5208 equal attr 946 to 953
         * plus 4255.
         */
        public static final int TransformImageView_baseEnableImageRotate = 5198;
        public static final int TransformImageView_baseEnableImageScale = 5199;
        public static final int TransformImageView_baseEnableImageTranslate = 5200;
        public static final int TransformImageView_tiv_maxScale = 5201;
        public static final int TransformImageView_tiv_minScale = 5202;
        public static final int TransformImageView_tiv_openAnimator = 5203;
        public static final int TransformImageView_tiv_openRotateRevert = 5204;
        public static final int TransformImageView_tiv_openScaleRevert = 5205;
        public static final int TransformImageView_tiv_openTranslateRevert = 5206;
        public static final int TransformImageView_tiv_revertDuration = 5207;
        public static final int TransformImageView_tiv_scaleCenter = 5208;
        /**
         * Transition_ runs 5209 to 5219. autoTransition, motionInterpolator, staggered and
         * transitionDisable map to attr 121, 672, 816 and 1000.
         */
        public static final int Transition_android_id = 5209;
        public static final int Transition_autoTransition = 5210;
        /**
         * constraintSetEnd 5211 precedes constraintSetStart 5212 by name, not by meaning.
         */
        public static final int Transition_constraintSetEnd = 5211;
        public static final int Transition_constraintSetStart = 5212;
        public static final int Transition_duration = 5213;
        public static final int Transition_layoutDuringTransition = 5214;
        public static final int Transition_motionInterpolator = 5215;
        public static final int Transition_pathMotionArc = 5216;
        public static final int Transition_staggered = 5217;
        public static final int Transition_transitionDisable = 5218;
    /**
     * The shallower indentation from here on does not change nesting. These fields, through
     * XBanner_viewpagerMargin, are still members of styleable, which closes after that entry.
     * transitionFlags 5219 maps to attr 1002.
     */
    public static final int Transition_transitionFlags = 5219;
    /**
     * Variant_ runs 5220 to 5224, and its four region_ entries map to attr 762 to 765.
     */
    public static final int Variant_constraints = 5220;
    public static final int Variant_region_heightLessThan = 5221;
    public static final int Variant_region_heightMoreThan = 5222;
    public static final int Variant_region_widthLessThan = 5223;
    public static final int Variant_region_widthMoreThan = 5224;
    /**
     * View_ (5225 to 5229) holds both android_theme 5226 and theme 5229 as separate entries, while
     * attr.theme is 911. paddingEnd and paddingStart map to attr 701 and 704.
     */
    public static final int View_android_focusable = 5225;
    public static final int View_android_theme = 5226;
    public static final int View_paddingEnd = 5227;
    public static final int View_paddingStart = 5228;
    public static final int View_theme = 5229;
    /**
     * ViewBackgroundHelper_ runs 5230 to 5232. backgroundTint and backgroundTintMode map to attr
     * 134 and 135, while android_background 5230 is separate from attr.background 125.
     */
    public static final int ViewBackgroundHelper_android_background = 5230;
    public static final int ViewBackgroundHelper_backgroundTint = 5231;
    public static final int ViewBackgroundHelper_backgroundTintMode = 5232;
    /**
     * ViewPager2_android_orientation 5233 is a one-entry group.
     */
    public static final int ViewPager2_android_orientation = 5233;
    /**
     * ViewStubCompat_ runs 5234 to 5236 in the order android_id, android_inflatedId,
     * android_layout.
     */
    public static final int ViewStubCompat_android_id = 5234;
    public static final int ViewStubCompat_android_inflatedId = 5235;
    public static final int ViewStubCompat_android_layout = 5236;
    /**
     * XBanner_AutoPlayTime 5237 starts the group, ahead of android_scaleType 5238, because a
     * capital A sorts before lowercase letters. attr.AutoPlayTime, 44, is likewise the first attr
     * entry.
     */
    public static final int XBanner_AutoPlayTime = 5237;
    public static final int XBanner_android_scaleType = 5238;
    /**
     * bannerBottomMargin 5239 maps to attr.bannerBottomMargin 139.
     */
    public static final int XBanner_bannerBottomMargin = 5239;
    /**
     * The three clipChildren margins take 5240 to 5242: Left, Right, then TopBottom.
     */
    public static final int XBanner_clipChildrenLeftMargin = 5240;
    public static final int XBanner_clipChildrenRightMargin = 5241;
    public static final int XBanner_clipChildrenTopBottomMargin = 5242;
    public static final int XBanner_indicatorDrawable = 5243;
    /**
     * The is-prefixed flags run 5244 to 5252. isAutoPlay 5244 is a separate entry from
     * AutoPlayTime 5237.
     */
    public static final int XBanner_isAutoPlay = 5244;
    public static final int XBanner_isClickSide = 5245;
    public static final int XBanner_isClipChildrenMode = 5246;
    public static final int XBanner_isClipChildrenModeLessThree = 5247;
    public static final int XBanner_isHandLoop = 5248;
    public static final int XBanner_isShowIndicatorOnlyOne = 5249;
    public static final int XBanner_isShowNumberIndicator = 5250;
    public static final int XBanner_isShowTips = 5251;
    public static final int XBanner_isTipsMarquee = 5252;
    /**
     * numberIndicatorBacgroud 5253 matches attr.numberIndicatorBacgroud 689 letter for letter, and
     * code must use the name exactly as written.
     */
    public static final int XBanner_numberIndicatorBacgroud = 5253;
    /**
     * pageChangeDuration 5254 and placeholderDrawable 5255 map to attr 706 and 723.
     */
    public static final int XBanner_pageChangeDuration = 5254;
    public static final int XBanner_placeholderDrawable = 5255;
    /**
     * The point entries 5256 to 5264 equal attr 728 to 736 plus 4528. pointsContainerBackground
     * 5262 comes after pointTopBottomPadding 5261 because lowercase s sorts after capital T.
     */
    public static final int XBanner_pointContainerLeftRightPadding = 5256;
    public static final int XBanner_pointContainerPosition = 5257;
    public static final int XBanner_pointLeftRightPadding = 5258;
    public static final int XBanner_pointNormal = 5259;
    public static final int XBanner_pointSelect = 5260;
    public static final int XBanner_pointTopBottomPadding = 5261;
    public static final int XBanner_pointsContainerBackground = 5262;
    public static final int XBanner_pointsPosition = 5263;
    public static final int XBanner_pointsVisibility = 5264;
    /**
     * showIndicatorInCenter 5265 maps to attr.showIndicatorInCenter 795.
     */
    public static final int XBanner_showIndicatorInCenter = 5265;
    /**
     * tipTextColor and tipTextSize (5266, 5267) map to attr 928 and 929. The tips_ entries at attr
     * 930 to 934 belong to a different set of names.
     */
    public static final int XBanner_tipTextColor = 5266;
    public static final int XBanner_tipTextSize = 5267;
    /**
     * viewpagerMargin 5268 is the highest styleable value and maps to attr.viewpagerMargin 1016.
     */
    public static final int XBanner_viewpagerMargin = 5268;
    }

  /**
   * Values rise by exactly one per line, in decimal from 2911 up to Base_Widget_AppCompat_TextView
   * at 3127, then in hex from 0xc38 to 0xd3c, which continues the same count. Names follow
   * case-sensitive character order, with the one exception noted further down.
   */
  public static final class style {
    /**
     * ActionBarPopupThemeOverlay 2911 is the lowest style value.
     */
    public static final int ActionBarPopupThemeOverlay = 2911;
    public static final int ActionBarThemeOverlay = 2912;
    /**
     * AlertDialogStyle 2913 precedes AlertDialog_AppCompat 2914 because capital S sorts before _.
     */
    public static final int AlertDialogStyle = 2913;
    public static final int AlertDialog_AppCompat = 2914;
    public static final int AlertDialog_AppCompat_Light = 2915;
    /**
     * AndroidThemeColorAccentYellow 2916 follows the AlertDialog names, since l sorts before n. It
     * precedes the Animation_ styles 2917 to 2921, since d sorts before i.
     */
    public static final int AndroidThemeColorAccentYellow = 2916;
    public static final int Animation_AppCompat_Dialog = 2917;
    public static final int Animation_AppCompat_DropDownUp = 2918;
    public static final int Animation_AppCompat_Tooltip = 2919;
    public static final int Animation_Design_BottomSheetDialog = 2920;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2921;
    /**
     * The Base_ styles span 2922 to 0xc46. Many have a same-named twin without the prefix at a
     * different value; for example, Base_AlertDialog_AppCompat is 2922 and AlertDialog_AppCompat
     * is 2914.
     */
    public static final int Base_AlertDialog_AppCompat = 2922;
    public static final int Base_AlertDialog_AppCompat_Light = 2923;
    public static final int Base_Animation_AppCompat_Dialog = 2924;
    public static final int Base_Animation_AppCompat_DropDownUp = 2925;
    public static final int Base_Animation_AppCompat_Tooltip = 2926;
    public static final int Base_CardView = 2927;
    /**
     * Base_DialogWindowTitleBackground_AppCompat 2928 comes before
     * Base_DialogWindowTitle_AppCompat 2929 because capital B sorts before _.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2928;
    public static final int Base_DialogWindowTitle_AppCompat = 2929;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2930;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2931;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2932;
    /**
     * Base_TextAppearance_AppCompat and its variants take 2933 to 2977. The MaterialComponents
     * ones follow at 2978 to 2981 and the Widget ones at 2982 to 2984.
     */
    public static final int Base_TextAppearance_AppCompat = 2933;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2934;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2935;
    public static final int Base_TextAppearance_AppCompat_Button = 2936;
    public static final int Base_TextAppearance_AppCompat_Caption = 2937;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2938;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2939;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2940;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2941;
    public static final int Base_TextAppearance_AppCompat_Headline = 2942;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2943;
    public static final int Base_TextAppearance_AppCompat_Large = 2944;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2945;
    /**
     * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (2946) lands between
     * Large_Inverse 2945 and Medium 2948 purely by name.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2946;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2947;
    public static final int Base_TextAppearance_AppCompat_Medium = 2948;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2949;
    public static final int Base_TextAppearance_AppCompat_Menu = 2950;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2951;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2952;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2953;
    public static final int Base_TextAppearance_AppCompat_Small = 2954;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2955;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2956;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2957;
    public static final int Base_TextAppearance_AppCompat_Title = 2958;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2959;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2960;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2961;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2962;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2963;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2964;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2965;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2966;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2967;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2968;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2969;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2970;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2971;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2972;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2973;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2974;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2975;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2976;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2977;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2978;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2979;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2980;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2981;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2982;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2983;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2984;
    /**
     * Base_ThemeOverlay_ (2985 to 2996) precedes Base_Theme_ (from 2997) because capital O sorts
     * before _.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2985;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2986;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2987;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2988;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2989;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2990;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2991;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2992;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2993;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2994;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2995;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2996;
    public static final int Base_Theme_AppCompat = 2997;
    public static final int Base_Theme_AppCompat_CompactMenu = 2998;
    public static final int Base_Theme_AppCompat_Dialog = 2999;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3000;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 3001;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3002;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3003;
    public static final int Base_Theme_AppCompat_Light = 3004;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3005;
    public static final int Base_Theme_AppCompat_Light_Dialog = 3006;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3007;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3008;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3009;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3010;
    /**
     * The Base_Theme_MaterialComponents styles (3011 to 3029) include _Bridge variants, each right
     * after the name it extends; for example, Base_Theme_MaterialComponents is 3011 and its
     * _Bridge variant is 3012.
     */
    public static final int Base_Theme_MaterialComponents = 3011;
    public static final int Base_Theme_MaterialComponents_Bridge = 3012;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 3013;
    public static final int Base_Theme_MaterialComponents_Dialog = 3014;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3015;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3016;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3017;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3018;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3019;
    public static final int Base_Theme_MaterialComponents_Light = 3020;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3021;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3022;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3023;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3024;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3025;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3026;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3027;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3028;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3029;
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3030;
    public static final int Base_V11_Theme_AppCompat_Dialog = 3031;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3032;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3033;
    public static final int Base_V12_Widget_AppCompat_EditText = 3034;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3035;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3036;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3037;
    public static final int Base_V14_Theme_MaterialComponents = 3038;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 3039;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 3040;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3041;
    public static final int Base_V14_Theme_MaterialComponents_Light = 3042;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3043;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3044;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3045;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3046;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3047;
    public static final int Base_V21_Theme_AppCompat = 3048;
    public static final int Base_V21_Theme_AppCompat_Dialog = 3049;
    public static final int Base_V21_Theme_AppCompat_Light = 3050;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3051;
    public static final int Base_V21_Theme_MaterialComponents = 3052;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 3053;
    public static final int Base_V21_Theme_MaterialComponents_Light = 3054;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3055;
    public static final int Base_V22_Theme_AppCompat = 3056;
    public static final int Base_V22_Theme_AppCompat_Light = 3057;
    public static final int Base_V23_Theme_AppCompat = 3058;
    public static final int Base_V23_Theme_AppCompat_Light = 3059;
    public static final int Base_V26_Theme_AppCompat = 3060;
    public static final int Base_V26_Theme_AppCompat_Light = 3061;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 3062;
    public static final int Base_V28_Theme_AppCompat = 3063;
    public static final int Base_V28_Theme_AppCompat_Light = 3064;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3065;
    public static final int Base_V7_Theme_AppCompat = 3066;
    public static final int Base_V7_Theme_AppCompat_Dialog = 3067;
    public static final int Base_V7_Theme_AppCompat_Light = 3068;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3069;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3070;
    public static final int Base_V7_Widget_AppCompat_EditText = 3071;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 3072;
    public static final int Base_Widget_AppCompat_ActionBar = 3073;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 3074;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3075;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 3076;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 3077;
    public static final int Base_Widget_AppCompat_ActionButton = 3078;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3079;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3080;
    public static final int Base_Widget_AppCompat_ActionMode = 3081;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 3082;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3083;
    public static final int Base_Widget_AppCompat_Button = 3084;
    public static final int Base_Widget_AppCompat_ButtonBar = 3085;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3086;
    public static final int Base_Widget_AppCompat_Button_Borderless = 3087;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3088;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3089;
    public static final int Base_Widget_AppCompat_Button_Colored = 3090;
    public static final int Base_Widget_AppCompat_Button_Small = 3091;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3092;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3093;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3094;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3095;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3096;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3097;
    public static final int Base_Widget_AppCompat_EditText = 3098;
    public static final int Base_Widget_AppCompat_ImageButton = 3099;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 3100;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3101;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3102;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3103;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3104;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3105;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 3106;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3107;
    public static final int Base_Widget_AppCompat_ListMenuView = 3108;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 3109;
    public static final int Base_Widget_AppCompat_ListView = 3110;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 3111;
    public static final int Base_Widget_AppCompat_ListView_Menu = 3112;
    public static final int Base_Widget_AppCompat_PopupMenu = 3113;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3114;
    public static final int Base_Widget_AppCompat_PopupWindow = 3115;
    public static final int Base_Widget_AppCompat_ProgressBar = 3116;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3117;
    public static final int Base_Widget_AppCompat_RatingBar = 3118;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3119;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 3120;
    public static final int Base_Widget_AppCompat_SearchView = 3121;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3122;
    public static final int Base_Widget_AppCompat_SeekBar = 3123;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3124;
    public static final int Base_Widget_AppCompat_Spinner = 3125;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 3126;
    public static final int Base_Widget_AppCompat_TextView = 3127;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0xc38;
        public static final int Base_Widget_AppCompat_Toolbar = 0xc39;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0xc3a;
        public static final int Base_Widget_Design_TabLayout = 0xc3b;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0xc3c;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0xc3d;
        public static final int Base_Widget_MaterialComponents_Chip = 0xc3e;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0xc3f;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0xc40;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0xc41;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0xc42;
        public static final int Base_Widget_MaterialComponents_Slider = 0xc43;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0xc44;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0xc45;
        public static final int Base_Widget_MaterialComponents_TextView = 0xc46;
        public static final int CardView = 0xc47;
        public static final int CardView_Dark = 0xc48;
        public static final int CardView_Light = 0xc49;
        public static final int CommonBaseDeclarTextAppearance = 0xc4a;
        public static final int CommonBaseDeclareLine = 0xc4b;
        public static final int CommonBaseDeclareLineExpend = 0xc4c;
        public static final int CommonBaseDeclareRequiredFlag = 0xc4d;
        public static final int CommonBaseDeclareRequiredFlagExpend = 0xc4e;
        public static final int CommonBaseDeclareSection = 0xc4f;
        public static final int CommonHorizontalDivider = 0xc50;
        public static final int CommonInputBody = 0xc51;
        public static final int CommonInputLine = 0xc52;
        public static final int CommonLoadingDialogStyle = 0xc53;
        public static final int CommonMenuButton = 0xc54;
        public static final int CommonPopupWindowAnimation = 0xc55;
        public static final int CommonToolbarStyle = 0xc56;
        public static final int DialogWindowTheme = 0xc57;
        public static final int EmptyTheme = 0xc58;
        public static final int MDialog = 0xc59;
        public static final int MaterialAlertDialog_MaterialComponents = 0xc5a;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0xc5b;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0xc5c;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0xc5d;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0xc5e;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0xc5f;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0xc60;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0xc61;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0xc62;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0xc63;
        public static final int MaterialStyle = 0xc64;
        public static final int Permission = 0xc65;
        public static final int Permission_Theme = 0xc66;
        public static final int Permission_Theme_Activity = 0xc67;
        public static final int Permission_Theme_Dialog = 0xc68;
        public static final int Platform_AppCompat = 0xc69;
        public static final int Platform_AppCompat_Light = 0xc6a;
        public static final int Platform_MaterialComponents = 0xc6b;
        public static final int Platform_MaterialComponents_Dialog = 0xc6c;
        public static final int Platform_MaterialComponents_Light = 0xc6d;
        public static final int Platform_MaterialComponents_Light_Dialog = 0xc6e;
        public static final int Platform_ThemeOverlay_AppCompat = 0xc6f;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0xc70;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0xc71;
        public static final int Platform_V11_AppCompat = 0xc72;
        public static final int Platform_V11_AppCompat_Light = 0xc73;
        public static final int Platform_V14_AppCompat = 0xc74;
        public static final int Platform_V14_AppCompat_Light = 0xc75;
        public static final int Platform_V21_AppCompat = 0xc76;
        public static final int Platform_V21_AppCompat_Light = 0xc77;
        public static final int Platform_V25_AppCompat = 0xc78;
        public static final int Platform_V25_AppCompat_Light = 0xc79;
        public static final int Platform_Widget_AppCompat_Spinner = 0xc7a;
        public static final int SyberoUtilsDialogIOSAnimation = 0xc7b;
        public static final int SyberoUtilsFullScreenDialogAnimation = 0xc7c;
        public static final int SyberoUtilsHorizontalDivider = 0xc7d;
        public static final int SyberoUtilsSelectItemDialog = 0xc7e;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0xc7f;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0xc80;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0xc81;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0xc82;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0xc83;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0xc84;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0xc85;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0xc86;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0xc87;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0xc88;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0xc89;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0xc8a;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0xc8b;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0xc8c;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0xc8d;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0xc8e;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0xc8f;
        public static final int ShapeAppearanceOverlay = 0xc90;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0xc91;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0xc92;
        public static final int ShapeAppearanceOverlay_Cut = 0xc93;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0xc94;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0xc95;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0xc96;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0xc97;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0xc98;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0xc99;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0xc9a;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0xc9b;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0xc9c;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0xc9d;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0xc9e;
        public static final int ShapeAppearance_MaterialComponents = 0xc9f;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0xca0;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0xca1;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0xca2;
        public static final int ShapeAppearance_MaterialComponents_Test = 0xca3;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0xca4;
        public static final int TestStyleWithLineHeight = 0xca5;
        public static final int TestStyleWithLineHeightAppearance = 0xca6;
        public static final int TestStyleWithThemeLineHeightAttribute = 0xca7;
        public static final int TestStyleWithoutLineHeight = 0xca8;
        public static final int TestThemeWithLineHeight = 0xca9;
        public static final int TestThemeWithLineHeightDisabled = 0xcaa;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0xcab;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0xcac;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0xcad;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0xcae;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0xcaf;
        public static final int TextAppearance_AppCompat = 0xcb0;
        public static final int TextAppearance_AppCompat_Body1 = 0xcb1;
        public static final int TextAppearance_AppCompat_Body2 = 0xcb2;
        public static final int TextAppearance_AppCompat_Button = 0xcb3;
        public static final int TextAppearance_AppCompat_Caption = 0xcb4;
        public static final int TextAppearance_AppCompat_Display1 = 0xcb5;
        public static final int TextAppearance_AppCompat_Display2 = 0xcb6;
        public static final int TextAppearance_AppCompat_Display3 = 0xcb7;
        public static final int TextAppearance_AppCompat_Display4 = 0xcb8;
        public static final int TextAppearance_AppCompat_Headline = 0xcb9;
        public static final int TextAppearance_AppCompat_Inverse = 0xcba;
        public static final int TextAppearance_AppCompat_Large = 0xcbb;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0xcbc;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0xcbd;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0xcbe;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0xcbf;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0xcc0;
        public static final int TextAppearance_AppCompat_Medium = 0xcc1;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0xcc2;
        public static final int TextAppearance_AppCompat_Menu = 0xcc3;
        public static final int TextAppearance_AppCompat_Notification = 0xcc4;
        public static final int TextAppearance_AppCompat_Notification_Info = 0xcc5;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 0xcc6;
        public static final int TextAppearance_AppCompat_Notification_Line2 = 0xcc7;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0xcc8;
        public static final int TextAppearance_AppCompat_Notification_Media = 0xcc9;
        public static final int TextAppearance_AppCompat_Notification_Time = 0xcca;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 0xccb;
        public static final int TextAppearance_AppCompat_Notification_Title = 0xccc;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 0xccd;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0xcce;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0xccf;
        public static final int TextAppearance_AppCompat_Small = 0xcd0;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0xcd1;
        public static final int TextAppearance_AppCompat_Subhead = 0xcd2;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0xcd3;
        public static final int TextAppearance_AppCompat_Title = 0xcd4;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0xcd5;
        public static final int TextAppearance_AppCompat_Tooltip = 0xcd6;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0xcd7;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0xcd8;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0xcd9;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0xcda;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0xcdb;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0xcdc;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0xcdd;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0xcde;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0xcdf;
        public static final int TextAppearance_AppCompat_Widget_Button = 0xce0;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0xce1;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0xce2;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0xce3;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0xce4;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0xce5;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0xce6;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0xce7;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0xce8;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0xce9;
        public static final int TextAppearance_Compat_Notification = 0xcea;
        public static final int TextAppearance_Compat_Notification_Info = 0xceb;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0xcec;
        public static final int TextAppearance_Compat_Notification_Line2 = 0xced;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0xcee;
        public static final int TextAppearance_Compat_Notification_Media = 0xcef;
        public static final int TextAppearance_Compat_Notification_Time = 0xcf0;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0xcf1;
        public static final int TextAppearance_Compat_Notification_Title = 0xcf2;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0xcf3;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0xcf4;
        public static final int TextAppearance_Design_Counter = 0xcf5;
        public static final int TextAppearance_Design_Counter_Overflow = 0xcf6;
        public static final int TextAppearance_Design_Error = 0xcf7;
        public static final int TextAppearance_Design_HelperText = 0xcf8;
        public static final int TextAppearance_Design_Hint = 0xcf9;
        public static final int TextAppearance_Design_Placeholder = 0xcfa;
        public static final int TextAppearance_Design_Prefix = 0xcfb;
        public static final int TextAppearance_Design_Snackbar_Message = 0xcfc;
        public static final int TextAppearance_Design_Suffix = 0xcfd;
        public static final int TextAppearance_Design_Tab = 0xcfe;
        public static final int TextAppearance_MaterialComponents_Badge = 0xcff;
        public static final int TextAppearance_MaterialComponents_Body1 = 0xd00;
        public static final int TextAppearance_MaterialComponents_Body2 = 0xd01;
        public static final int TextAppearance_MaterialComponents_Button = 0xd02;
        public static final int TextAppearance_MaterialComponents_Caption = 0xd03;
        public static final int TextAppearance_MaterialComponents_Chip = 0xd04;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0xd05;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0xd06;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0xd07;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0xd08;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0xd09;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0xd0a;
        public static final int TextAppearance_MaterialComponents_Overline = 0xd0b;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0xd0c;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0xd0d;
        public static final int TextAppearance_MaterialComponents_Tooltip = 0xd0e;
        public static final int TextAppearance_StatusBar_EventContent = 0xd0f;
        public static final int TextAppearance_StatusBar_EventContent_Info = 0xd10;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 0xd11;
        public static final int TextAppearance_StatusBar_EventContent_Time = 0xd12;
        public static final int TextAppearance_StatusBar_EventContent_Title = 0xd13;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0xd14;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0xd15;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0xd16;
        public static final int ThemeOverlayColorAccentRed = 0xd17;
        public static final int ThemeOverlay_AppCompat = 0xd18;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0xd19;
        public static final int ThemeOverlay_AppCompat_Dark = 0xd1a;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0xd1b;
        public static final int ThemeOverlay_AppCompat_DayNight = 0xd1c;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0xd1d;
        public static final int ThemeOverlay_AppCompat_Dialog = 0xd1e;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0xd1f;
        public static final int ThemeOverlay_AppCompat_Light = 0xd20;
        public static final int ThemeOverlay_Design_TextInputEditText = 0xd21;
        public static final int ThemeOverlay_MaterialComponents = 0xd22;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0xd23;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0xd24;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0xd25;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0xd26;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0xd27;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0xd28;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0xd29;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0xd2a;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0xd2b;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0xd2c;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0xd2d;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0xd2e;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0xd2f;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0xd30;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0xd31;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0xd32;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0xd33;
        public static final int ThemeOverlay_MaterialComponents_Light = 0xd34;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0xd35;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0xd36;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0xd37;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0xd38;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0xd39;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0xd3a;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0xd3b;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0xd3c;
  }

    public static final class dimen {

        public static final int dp_0 = 1446;
        public static final int dp_1 = 1448;
        public static final int dp_2 = 1464;
        public static final int dp_3 = 1474;
        public static final int dp_4 = 1481;
        public static final int dp_5 = 1487;
        public static final int dp_6 = 1489;
        public static final int dp_7 = 1491;
        public static final int dp_8 = 1494;
        public static final int dp_9 = 1497;
        public static final int dp_10 = 1449;
        public static final int dp_11 = 1452;
        public static final int dp_12 = 1453;
        public static final int dp_13 = 1455;
        public static final int dp_14 = 1456;
        public static final int dp_15 = 1458;
        public static final int dp_16 = 1459;
        public static final int dp_17 = 1460;
        public static final int dp_18 = 1461;
        public static final int dp_19 = 1462;
        public static final int dp_20 = 1465;
        public static final int dp_21 = 1467;
        public static final int dp_22 = 1468;
        public static final int dp_23 = 1469;
        public static final int dp_24 = 1470;
        public static final int dp_25 = 1471;
        public static final int dp_1_5 = 1463;
        public static final int dp_200 = 1466;
        public static final int dp_0_5 = 1447;
        public static final int dp_29 = 1473;
        public static final int dp_30 = 1475;
        public static final int dp_31 = 1476;
        public static final int dp_32 = 1477;
        public static final int dp_36 = 1478;
        public static final int dp_38 = 1480;
        public static final int dp_40 = 1482;
        public static final int dp_42 = 1483;
        public static final int dp_44 = 1484;
        public static final int dp_45 = 1485;
        public static final int dp_48 = 1486;
        public static final int dp_50 = 1488;
        public static final int dp_60 = 1490;
        public static final int dp_72 = 1492;
        public static final int dp_78 = 1493;
        public static final int dp_80 = 1495;
        public static final int dp_88 = 1496;
        public static final int dp_96 = 1498;
        public static final int dp_100 = 1450;
        public static final int dp_106 = 1451;
        public static final int dp_120 = 1454;
        public static final int dp_27 = 1472;
        public static final int dp_147 = 1457;
        public static final int dp_360 = 1479;

        public static final int sp_10 = 1697;
        public static final int sp_11 = 1698;
        public static final int sp_12 = 1699;
        public static final int sp_13 = 1700;
        public static final int sp_14 = 1701;
        public static final int sp_15 = 1702;
        public static final int sp_16 = 1703;
        public static final int sp_17 = 1704;
        public static final int sp_18 = 1705;

        public static final int sp_24 = 1706;
        public static final int abc_switch_padding = 1355;
        public static final int abc_text_size_body_1_material = 1356;
        public static final int abc_text_size_body_2_material = 1357;
        public static final int abc_text_size_button_material = 1358;
        public static final int abc_text_size_caption_material = 1359;
        public static final int abc_text_size_display_1_material = 1360;
        public static final int abc_text_size_display_2_material = 1361;
        public static final int abc_text_size_display_3_material = 1362;
        public static final int abc_text_size_display_4_material = 1363;
        public static final int abc_text_size_headline_material = 1364;
        public static final int abc_text_size_large_material = 1365;
        public static final int abc_text_size_medium_material = 1366;
        public static final int abc_text_size_menu_header_material = 1367;
        public static final int abc_text_size_menu_material = 1368;
        public static final int abc_text_size_small_material = 1369;
        public static final int abc_text_size_subhead_material = 1370;
        public static final int abc_text_size_subtitle_material_toolbar = 1371;
        public static final int abc_text_size_title_material = 1372;
        public static final int abc_text_size_title_material_toolbar = 1373;
        public static final int action_bar_size = 1374;
        public static final int appcompat_dialog_background_inset = 1375;
        public static final int cardview_compat_inset_shadow = 1376;
        public static final int cardview_default_elevation = 1377;
        public static final int cardview_default_radius = 1378;
        public static final int common_arrow_margin = 1379;
        public static final int common_filter_bar_height = 1380;
        public static final int common_filter_item_text_size = 1381;
        public static final int common_horizontal_divider_height = 1382;
        public static final int common_slide_bar_font_size = 1383;
        public static final int common_slide_bar_text_size = 1384;
        public static final int common_vertical_divider_margin = 1385;
        public static final int common_vertical_divider_width = 1386;
        public static final int compat_button_inset_horizontal_material = 1387;
        public static final int compat_button_inset_vertical_material = 1388;
        public static final int compat_button_padding_horizontal_material = 1389;
        public static final int compat_button_padding_vertical_material = 1390;
        public static final int compat_control_corner_material = 1391;
        public static final int compat_notification_large_icon_max_height = 1392;
        public static final int compat_notification_large_icon_max_width = 1393;
        public static final int configuration_widget_bottom_margin = 1394;
        public static final int def_height = 1395;
        public static final int default_dimension = 1396;
        public static final int design_appbar_elevation = 1397;
        public static final int design_bottom_navigation_active_item_max_width = 1398;
        public static final int design_bottom_navigation_active_item_min_width = 1399;
        public static final int design_bottom_navigation_active_text_size = 1400;
        public static final int design_bottom_navigation_elevation = 1401;
        public static final int design_bottom_navigation_height = 1402;
        public static final int design_bottom_navigation_icon_size = 1403;
        public static final int design_bottom_navigation_item_max_width = 1404;
        public static final int design_bottom_navigation_item_min_width = 1405;
        public static final int design_bottom_navigation_margin = 1406;
        public static final int design_bottom_navigation_shadow_height = 1407;
        public static final int design_bottom_navigation_text_size = 1408;
        public static final int design_bottom_sheet_elevation = 1409;
        public static final int design_bottom_sheet_modal_elevation = 1410;
        public static final int design_bottom_sheet_peek_height_min = 1411;
        public static final int design_fab_border_width = 1412;
        public static final int design_fab_elevation = 1413;
        public static final int design_fab_image_size = 1414;
        public static final int design_fab_size_mini = 1415;
        public static final int design_fab_size_normal = 1416;
        public static final int design_fab_translation_z_hovered_focused = 1417;
        public static final int design_fab_translation_z_pressed = 1418;
        public static final int design_navigation_elevation = 1419;
        public static final int design_navigation_icon_padding = 1420;
        public static final int design_navigation_icon_size = 1421;
        public static final int design_navigation_item_horizontal_padding = 1422;
        public static final int design_navigation_item_icon_padding = 1423;
        public static final int design_navigation_max_width = 1424;
        public static final int design_navigation_padding_bottom = 1425;
        public static final int design_navigation_separator_vertical_padding = 1426;
        public static final int design_snackbar_action_inline_max_width = 1427;
        public static final int design_snackbar_action_text_color_alpha = 1428;
        public static final int design_snackbar_background_corner_radius = 1429;
        public static final int design_snackbar_elevation = 1430;
        public static final int design_snackbar_extra_spacing_horizontal = 1431;
        public static final int design_snackbar_max_width = 1432;
        public static final int design_snackbar_min_width = 1433;
        public static final int design_snackbar_padding_horizontal = 1434;
        public static final int design_snackbar_padding_vertical = 1435;
        public static final int design_snackbar_padding_vertical_2lines = 1436;
        public static final int design_snackbar_text_size = 1437;
        public static final int design_tab_max_width = 1438;
        public static final int design_tab_scrollable_min_width = 1439;
        public static final int design_tab_text_size = 1440;
        public static final int design_tab_text_size_2line = 1441;
        public static final int design_textinput_caption_translate_y = 1442;
        public static final int dialog_radius = 1443;
        public static final int disabled_alpha_material_dark = 1444;
        public static final int disabled_alpha_material_light = 1445;
        public static final int fastscroll_default_thickness = 1499;
        public static final int fastscroll_margin = 1500;
        public static final int fastscroll_minimum_range = 1501;
        public static final int highlight_alpha_material_colored = 1502;
        public static final int highlight_alpha_material_dark = 1503;
        public static final int highlight_alpha_material_light = 1504;
        public static final int hint_alpha_material_dark = 1505;
        public static final int hint_alpha_material_light = 1506;
        public static final int hint_pressed_alpha_material_dark = 1507;
        public static final int hint_pressed_alpha_material_light = 1508;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1509;
        public static final int item_touch_helper_swipe_escape_max_velocity = 1510;
        public static final int item_touch_helper_swipe_escape_velocity = 1511;
        public static final int material_emphasis_disabled = 1512;
        public static final int material_emphasis_high_type = 1513;
        public static final int material_emphasis_medium = 1514;
        public static final int material_text_view_test_line_height = 1515;
        public static final int material_text_view_test_line_height_override = 1516;
        public static final int mtrl_alert_dialog_background_inset_bottom = 1517;
        public static final int mtrl_alert_dialog_background_inset_end = 1518;
        public static final int mtrl_alert_dialog_background_inset_start = 1519;
        public static final int mtrl_alert_dialog_background_inset_top = 1520;
        public static final int mtrl_alert_dialog_picker_background_inset = 1521;
        public static final int mtrl_badge_horizontal_edge_offset = 1522;
        public static final int mtrl_badge_long_text_horizontal_padding = 1523;
        public static final int mtrl_badge_radius = 1524;
        public static final int mtrl_badge_text_horizontal_edge_offset = 1525;
        public static final int mtrl_badge_text_size = 1526;
        public static final int mtrl_badge_with_text_radius = 1527;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1528;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 1529;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1530;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1531;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1532;
        public static final int mtrl_bottomappbar_height = 1533;
        public static final int mtrl_btn_corner_radius = 1534;
        public static final int mtrl_btn_dialog_btn_min_width = 1535;
        public static final int mtrl_btn_disabled_elevation = 1536;
        public static final int mtrl_btn_disabled_z = 1537;
        public static final int mtrl_btn_elevation = 1538;
        public static final int mtrl_btn_focused_z = 1539;
        public static final int mtrl_btn_hovered_z = 1540;
        public static final int mtrl_btn_icon_btn_padding_left = 1541;
        public static final int mtrl_btn_icon_padding = 1542;
        public static final int mtrl_btn_inset = 1543;
        public static final int mtrl_btn_letter_spacing = 1544;
        public static final int mtrl_btn_padding_bottom = 1545;
        public static final int mtrl_btn_padding_left = 1546;
        public static final int mtrl_btn_padding_right = 1547;
        public static final int mtrl_btn_padding_top = 1548;
        public static final int mtrl_btn_pressed_z = 1549;
        public static final int mtrl_btn_stroke_size = 1550;
        public static final int mtrl_btn_text_btn_icon_padding = 1551;
        public static final int mtrl_btn_text_btn_padding_left = 1552;
        public static final int mtrl_btn_text_btn_padding_right = 1553;
        public static final int mtrl_btn_text_size = 1554;
        public static final int mtrl_btn_z = 1555;
        public static final int mtrl_calendar_action_height = 1556;
        public static final int mtrl_calendar_action_padding = 1557;
        public static final int mtrl_calendar_bottom_padding = 1558;
        public static final int mtrl_calendar_content_padding = 1559;
        public static final int mtrl_calendar_day_corner = 1560;
        public static final int mtrl_calendar_day_height = 1561;
        public static final int mtrl_calendar_day_horizontal_padding = 1562;
        public static final int mtrl_calendar_day_today_stroke = 1563;
        public static final int mtrl_calendar_day_vertical_padding = 1564;
        public static final int mtrl_calendar_day_width = 1565;
        public static final int mtrl_calendar_days_of_week_height = 1566;
        public static final int mtrl_calendar_dialog_background_inset = 1567;
        public static final int mtrl_calendar_header_content_padding = 1568;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 1569;
        public static final int mtrl_calendar_header_divider_thickness = 1570;
        public static final int mtrl_calendar_header_height = 1571;
        public static final int mtrl_calendar_header_height_fullscreen = 1572;
        public static final int mtrl_calendar_header_selection_line_height = 1573;
        public static final int mtrl_calendar_header_text_padding = 1574;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 1575;
        public static final int mtrl_calendar_header_toggle_margin_top = 1576;
        public static final int mtrl_calendar_landscape_header_width = 1577;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 1578;
        public static final int mtrl_calendar_month_horizontal_padding = 1579;
        public static final int mtrl_calendar_month_vertical_padding = 1580;
        public static final int mtrl_calendar_navigation_bottom_padding = 1581;
        public static final int mtrl_calendar_navigation_height = 1582;
        public static final int mtrl_calendar_navigation_top_padding = 1583;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 1584;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 1585;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 1586;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1587;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 1588;
        public static final int mtrl_calendar_text_input_padding_top = 1589;
        public static final int mtrl_calendar_title_baseline_to_top = 1590;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 1591;
        public static final int mtrl_calendar_year_corner = 1592;
        public static final int mtrl_calendar_year_height = 1593;
        public static final int mtrl_calendar_year_horizontal_padding = 1594;
        public static final int mtrl_calendar_year_vertical_padding = 1595;
        public static final int mtrl_calendar_year_width = 1596;
        public static final int mtrl_card_checked_icon_margin = 1597;
        public static final int mtrl_card_checked_icon_size = 1598;
        public static final int mtrl_card_corner_radius = 1599;
        public static final int mtrl_card_dragged_z = 1600;
        public static final int mtrl_card_elevation = 1601;
        public static final int mtrl_card_spacing = 1602;
        public static final int mtrl_chip_pressed_translation_z = 1603;
        public static final int mtrl_chip_text_size = 1604;
        public static final int mtrl_edittext_rectangle_top_offset = 1605;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 1606;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 1607;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 1608;
        public static final int mtrl_extended_fab_bottom_padding = 1609;
        public static final int mtrl_extended_fab_corner_radius = 1610;
        public static final int mtrl_extended_fab_disabled_elevation = 1611;
        public static final int mtrl_extended_fab_disabled_translation_z = 1612;
        public static final int mtrl_extended_fab_elevation = 1613;
        public static final int mtrl_extended_fab_end_padding = 1614;
        public static final int mtrl_extended_fab_end_padding_icon = 1615;
        public static final int mtrl_extended_fab_icon_size = 1616;
        public static final int mtrl_extended_fab_icon_text_spacing = 1617;
        public static final int mtrl_extended_fab_min_height = 1618;
        public static final int mtrl_extended_fab_min_width = 1619;
        public static final int mtrl_extended_fab_start_padding = 1620;
        public static final int mtrl_extended_fab_start_padding_icon = 1621;
        public static final int mtrl_extended_fab_top_padding = 1622;
        public static final int mtrl_extended_fab_translation_z_base = 1623;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 1624;
        public static final int mtrl_extended_fab_translation_z_pressed = 1625;
        public static final int mtrl_fab_elevation = 1626;
        public static final int mtrl_fab_min_touch_target = 1627;
        public static final int mtrl_fab_translation_z_hovered_focused = 1628;
        public static final int mtrl_fab_translation_z_pressed = 1629;
        public static final int mtrl_high_ripple_default_alpha = 1630;
        public static final int mtrl_high_ripple_focused_alpha = 1631;
        public static final int mtrl_high_ripple_hovered_alpha = 1632;
        public static final int mtrl_high_ripple_pressed_alpha = 1633;
        public static final int mtrl_large_touch_target = 1634;
        public static final int mtrl_low_ripple_default_alpha = 1635;
        public static final int mtrl_low_ripple_focused_alpha = 1636;
        public static final int mtrl_low_ripple_hovered_alpha = 1637;
        public static final int mtrl_low_ripple_pressed_alpha = 1638;
        public static final int mtrl_min_touch_target_size = 1639;
        public static final int mtrl_navigation_elevation = 1640;
        public static final int mtrl_navigation_item_horizontal_padding = 1641;
        public static final int mtrl_navigation_item_icon_padding = 1642;
        public static final int mtrl_navigation_item_icon_size = 1643;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 1644;
        public static final int mtrl_navigation_item_shape_vertical_margin = 1645;
        public static final int mtrl_shape_corner_size_large_component = 1646;
        public static final int mtrl_shape_corner_size_medium_component = 1647;
        public static final int mtrl_shape_corner_size_small_component = 1648;
        public static final int mtrl_slider_halo_radius = 1649;
        public static final int mtrl_slider_label_padding = 1650;
        public static final int mtrl_slider_label_radius = 1651;
        public static final int mtrl_slider_label_square_side = 1652;
        public static final int mtrl_slider_thumb_elevation = 1653;
        public static final int mtrl_slider_thumb_radius = 1654;
        public static final int mtrl_slider_track_height = 1655;
        public static final int mtrl_slider_track_side_padding = 1656;
        public static final int mtrl_slider_track_top = 1657;
        public static final int mtrl_slider_widget_height = 1658;
        public static final int mtrl_snackbar_action_text_color_alpha = 1659;
        public static final int mtrl_snackbar_background_corner_radius = 1660;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 1661;
        public static final int mtrl_snackbar_margin = 1662;
        public static final int mtrl_switch_thumb_elevation = 1663;
        public static final int mtrl_textinput_box_corner_radius_medium = 1664;
        public static final int mtrl_textinput_box_corner_radius_small = 1665;
        public static final int mtrl_textinput_box_label_cutout_padding = 1666;
        public static final int mtrl_textinput_box_stroke_width_default = 1667;
        public static final int mtrl_textinput_box_stroke_width_focused = 1668;
        public static final int mtrl_textinput_counter_margin_start = 1669;
        public static final int mtrl_textinput_end_icon_margin_start = 1670;
        public static final int mtrl_textinput_outline_box_expanded_padding = 1671;
        public static final int mtrl_textinput_start_icon_margin_end = 1672;
        public static final int mtrl_toolbar_default_height = 1673;
        public static final int mtrl_tooltip_arrowSize = 1674;
        public static final int mtrl_tooltip_cornerSize = 1675;
        public static final int mtrl_tooltip_minHeight = 1676;
        public static final int mtrl_tooltip_minWidth = 1677;
        public static final int mtrl_tooltip_padding = 1678;
        public static final int mtrl_transition_shared_axis_slide_distance = 1679;
        public static final int notification_action_icon_size = 1680;
        public static final int notification_action_text_size = 1681;
        public static final int notification_big_circle_margin = 1682;
        public static final int notification_content_margin_start = 1683;
        public static final int notification_large_icon_height = 1684;
        public static final int notification_large_icon_width = 1685;
        public static final int notification_main_column_padding_top = 1686;
        public static final int notification_media_narrow_margin = 1687;
        public static final int notification_right_icon_size = 1688;
        public static final int notification_right_side_padding_top = 1689;
        public static final int notification_small_icon_background_padding = 1690;
        public static final int notification_small_icon_size_as_large = 1691;
        public static final int notification_subtext_size = 1692;
        public static final int notification_top_pad = 1693;
        public static final int notification_top_pad_large_text = 1694;
        /**
         *  批量化定义的dimen
         */

        public static final int pr_utils_defult_dimen_0 = 1695;
        public static final int pr_utils_defult_dimen_5 = 1696;

        /**
         * 字幕
         */
        public static final int subtitle_corner_radius = 1707;
        public static final int subtitle_outline_width = 1708;
        public static final int subtitle_shadow_offset = 1709;
        public static final int subtitle_shadow_radius = 1710;
        public static final int test_mtrl_calendar_day_cornerSize = 1711;
        public static final int tooltip_corner_radius = 1712;
        public static final int tooltip_horizontal_padding = 1713;
        public static final int tooltip_margin = 1714;
        public static final int tooltip_precise_anchor_extra_offset = 1715;
        public static final int tooltip_precise_anchor_threshold = 1716;
        public static final int tooltip_vertical_padding = 1717;
        public static final int tooltip_y_offset_non_touch = 1718;
        public static final int tooltip_y_offset_touch = 1719;
    }

    public static final class attr {
        public static final int AutoPlayTime = 44;
        public static final int GAB_backDrawable = 45;
        public static final int GAB_endLine = 46;
        public static final int GAB_isMenuRadioButton = 47;
        public static final int GAB_isShowBack = 48;
        public static final int GAB_isShowEndLine = 49;
        public static final int GAB_isShowMenuDivider = 50;
        public static final int GAB_menuDivider = 51;
        public static final int GAB_menuLayout = 52;
        public static final int GAB_menuSrc = 53;
        public static final int GAB_menuText = 54;
        public static final int GAB_menuTextColor = 55;
        public static final int GAB_menuTextSize = 56;
        public static final int GAB_menuViewName = 57;
        public static final int GAB_tintColor = 58;
        public static final int GAB_title = 59;
        public static final int GAB_titleColor = 60;
        public static final int GAB_titleSize = 61;
        public static final int GAB_titleTextStyle = 62;
        public static final int actionBarDivider = 63;
        public static final int actionBarItemBackground = 64;
        public static final int actionBarPopupTheme = 65;
        public static final int actionBarSize = 66;
        public static final int actionBarSplitStyle = 67;
        public static final int actionBarStyle = 68;
        public static final int actionBarTabBarStyle = 69;
        public static final int actionBarTabStyle = 70;
        public static final int actionBarTabTextStyle = 71;
        public static final int actionBarTheme = 72;
        public static final int actionBarWidgetTheme = 73;
        public static final int actionButtonStyle = 74;
        public static final int actionDropDownStyle = 75;
        public static final int actionLayout = 76;
        public static final int actionMenuTextAppearance = 77;
        public static final int actionMenuTextColor = 78;
        public static final int actionModeBackground = 79;
        public static final int actionModeCloseButtonStyle = 80;
        public static final int actionModeCloseDrawable = 81;
        public static final int actionModeCopyDrawable = 82;
        public static final int actionModeCutDrawable = 83;
        public static final int actionModeFindDrawable = 84;
        public static final int actionModePasteDrawable = 85;
        public static final int actionModePopupWindowStyle = 86;
        public static final int actionModeSelectAllDrawable = 87;
        public static final int actionModeShareDrawable = 88;
        public static final int actionModeSplitBackground = 89;
        public static final int actionModeStyle = 90;
        public static final int actionModeWebSearchDrawable = 91;
        public static final int actionOverflowButtonStyle = 92;
        public static final int actionOverflowMenuStyle = 93;
        public static final int actionProviderClass = 94;
        public static final int actionTextColorAlpha = 95;
        public static final int actionViewClass = 96;
        public static final int activityChooserViewStyle = 97;
        public static final int alertDialogButtonGroupStyle = 98;
        public static final int alertDialogCenterButtons = 99;
        public static final int alertDialogStyle = 100;
        public static final int alertDialogTheme = 101;
        public static final int allowStacking = 102;
        public static final int alpha = 103;
        public static final int alphabeticModifiers = 104;
        public static final int altSrc = 105;
        public static final int animDuration = 106;
        public static final int animate_relativeTo = 107;
        public static final int animationMode = 108;
        public static final int appBarLayoutStyle = 109;
        public static final int applyMotionScene = 110;
        public static final int arcMode = 111;
        public static final int arrowHeadLength = 112;
        public static final int arrowShaftLength = 113;
        public static final int attributeName = 114;
        public static final int autoCompleteTextViewStyle = 115;
        public static final int autoSizeMaxTextSize = 116;
        public static final int autoSizeMinTextSize = 117;
        public static final int autoSizePresetSizes = 118;
        public static final int autoSizeStepGranularity = 119;
        public static final int autoSizeTextType = 120;
        public static final int autoTransition = 121;
        public static final int axis_color = 122;
        public static final int axis_space = 123;
        public static final int axis_width = 124;
        public static final int background = 125;
        public static final int backgroundColor = 126;
        public static final int backgroundInsetBottom = 127;
        public static final int backgroundInsetEnd = 128;
        public static final int backgroundInsetStart = 129;
        public static final int backgroundInsetTop = 130;
        public static final int backgroundOverlayColorAlpha = 131;
        public static final int backgroundSplit = 132;
        public static final int backgroundStacked = 133;
        public static final int backgroundTint = 134;
        public static final int backgroundTintMode = 135;
        public static final int badgeGravity = 136;
        public static final int badgeStyle = 137;
        public static final int badgeTextColor = 138;
        public static final int bannerBottomMargin = 139;
        public static final int barLength = 140;
        public static final int barrierAllowsGoneWidgets = 141;
        public static final int barrierDirection = 142;
        public static final int barrierMargin = 143;
        public static final int baseColumnSize = 144;
        public static final int baseEnableImageRotate = 145;
        public static final int baseEnableImageScale = 146;
        public static final int baseEnableImageTranslate = 147;
        public static final int baseImageHeight = 148;
        public static final int baseImageWidth = 149;
        public static final int baseMaxFileCount = 150;
        public static final int baseMaxFileSize = 151;
        public static final int behavior_autoHide = 152;
        public static final int behavior_autoShrink = 153;
        public static final int behavior_draggable = 154;
        public static final int behavior_expandedOffset = 155;
        public static final int behavior_fitToContents = 156;
        public static final int behavior_halfExpandedRatio = 157;
        public static final int behavior_hideable = 158;
        public static final int behavior_overlapTop = 159;
        public static final int behavior_peekHeight = 160;
        public static final int behavior_saveFlags = 161;
        public static final int behavior_skipCollapsed = 162;
        public static final int bg_color = 163;
        public static final int borderWidth = 164;
        public static final int border_color = 165;
        public static final int borderlessButtonStyle = 166;
        public static final int bottomAppBarStyle = 167;
        public static final int bottomNavigationStyle = 168;
        public static final int bottomSheetDialogTheme = 169;
        public static final int bottomSheetStyle = 170;
        public static final int boxBackgroundColor = 171;
        public static final int boxBackgroundMode = 172;
        public static final int boxCollapsedPaddingTop = 173;
        public static final int boxCornerRadiusBottomEnd = 174;
        public static final int boxCornerRadiusBottomStart = 175;
        public static final int boxCornerRadiusTopEnd = 176;
        public static final int boxCornerRadiusTopStart = 177;
        public static final int boxStrokeColor = 178;
        public static final int boxStrokeErrorColor = 179;
        public static final int boxStrokeWidth = 180;
        public static final int boxStrokeWidthFocused = 181;
        public static final int materialAlertDialogTitleTextStyle = 634;

        public static final int materialButtonOutlinedStyle = 635;

        public static final int materialButtonStyle = 636;

        public static final int materialButtonToggleGroupStyle = 637;

        public static final int materialCalendarDay = 638;

        public static final int materialCalendarFullscreenTheme = 639;

        public static final int materialCalendarHeaderConfirmButton = 640;

        public static final int materialCalendarHeaderDivider = 641;

        public static final int materialCalendarHeaderLayout = 642;

        public static final int materialCalendarHeaderSelection = 643;

        public static final int materialCalendarHeaderTitle = 644;

        public static final int materialCalendarHeaderToggleButton = 645;

        public static final int materialCalendarStyle = 646;

        public static final int materialCalendarTheme = 647;

        public static final int materialCardViewStyle = 648;

        public static final int materialThemeOverlay = 649;

        public static final int maxAcceleration = 650;

        public static final int maxActionInlineWidth = 651;

        public static final int maxButtonHeight = 652;

        public static final int maxCharacterCount = 653;

        public static final int maxHeight = 654;

        public static final int maxImageSize = 655;

        public static final int maxLineHeight = 656;

        public static final int maxLines = 657;

        public static final int maxVelocity = 658;

        public static final int maxWidth = 659;

        public static final int measureWithLargestChild = 660;

        public static final int menu = 661;

        public static final int minHeight = 662;

        public static final int minTouchTargetSize = 663;

        public static final int minWidth = 664;

        public static final int mock_diagonalsColor = 665;

        public static final int mock_label = 666;

        public static final int mock_labelBackgroundColor = 667;

        public static final int mock_labelColor = 668;

        public static final int mock_showDiagonals = 669;

        public static final int mock_showLabel = 670;

        public static final int motionDebug = 671;

        public static final int motionInterpolator = 672;

        public static final int motionPathRotate = 673;

        public static final int motionProgress = 674;

        public static final int motionStagger = 675;

        public static final int motionTarget = 676;

        public static final int motion_postLayoutCollision = 677;

        public static final int motion_triggerOnCollision = 678;

        public static final int moveWhenScrollAtTop = 679;

        public static final int multiChoiceItemLayout = 680;

        public static final int navigationContentDescription = 681;

        public static final int navigationIcon = 682;

        public static final int navigationMode = 683;

        public static final int navigationViewStyle = 684;

        public static final int nestedScrollFlags = 685;

        public static final int nestedScrollViewStyle = 686;

        public static final int normal_color = 687;

        public static final int number = 688;

        public static final int numberIndicatorBacgroud = 689;

        public static final int numericModifiers = 690;

        public static final int onCross = 691;

        public static final int onHide = 692;

        public static final int onNegativeCross = 693;

        public static final int onPositiveCross = 694;

        public static final int onShow = 695;

        public static final int onTouchUp = 696;

        public static final int overlapAnchor = 697;

        public static final int overlay = 698;

        public static final int paddingBottomNoButtons = 699;

        public static final int paddingBottomSystemWindowInsets = 700;

        public static final int paddingEnd = 701;

        public static final int paddingLeftSystemWindowInsets = 702;

        public static final int paddingRightSystemWindowInsets = 703;

        public static final int paddingStart = 704;

        public static final int paddingTopNoTitle = 705;

        public static final int pageChangeDuration = 706;

        public static final int panelBackground = 707;

        public static final int panelMenuListTheme = 708;

        public static final int panelMenuListWidth = 709;

        public static final int passwordToggleContentDescription = 710;

        public static final int passwordToggleDrawable = 711;

        public static final int passwordToggleEnabled = 712;

        public static final int passwordToggleTint = 713;

        public static final int passwordToggleTintMode = 714;

        public static final int pathMotionArc = 715;

        public static final int path_percent = 716;

        public static final int percentHeight = 717;

        public static final int percentWidth = 718;

        public static final int percentX = 719;

        public static final int percentY = 720;

        public static final int perpendicularPath_percent = 721;

        public static final int pivotAnchor = 722;

        public static final int placeholderDrawable = 723;

        public static final int placeholderText = 724;

        public static final int placeholderTextAppearance = 725;

        public static final int placeholderTextColor = 726;

        public static final int placeholder_emptyVisibility = 727;

        public static final int pointContainerLeftRightPadding = 728;

        public static final int pointContainerPosition = 729;

        public static final int pointLeftRightPadding = 730;

        public static final int pointNormal = 731;

        public static final int pointSelect = 732;

        public static final int pointTopBottomPadding = 733;

        public static final int pointsContainerBackground = 734;

        public static final int pointsPosition = 735;

        public static final int pointsVisibility = 736;

        public static final int popupMenuBackground = 737;

        public static final int popupMenuStyle = 738;

        public static final int popupTheme = 739;

        public static final int popupWindowStyle = 740;

        public static final int prMaxLen = 741;

        public static final int prTextSize = 742;

        public static final int prTextValue = 743;

        public static final int prefixText = 744;

        public static final int prefixTextAppearance = 745;

        public static final int prefixTextColor = 746;

        public static final int preserveIconSpacing = 747;

        public static final int press_color = 748;

        public static final int pressedTranslationZ = 749;

        public static final int progressBarPadding = 750;

        public static final int progressBarStyle = 751;

        public static final int queryBackground = 752;

        public static final int queryHint = 753;

        public static final int queryPatterns = 754;

        public static final int radioButtonStyle = 755;

        public static final int radius_all = 756;

        public static final int rangeFillColor = 757;

        public static final int ratingBarStyle = 758;

        public static final int ratingBarStyleIndicator = 759;

        public static final int ratingBarStyleSmall = 760;

        public static final int recyclerViewStyle = 761;

        public static final int region_heightLessThan = 762;

        public static final int region_heightMoreThan = 763;

        public static final int region_widthLessThan = 764;

        public static final int region_widthMoreThan = 765;

        public static final int reverseLayout = 766;

        public static final int rightViewId = 767;

        public static final int right_bottom_corner = 768;

        public static final int right_bottom_radius = 769;

        public static final int right_top_corner = 770;

        public static final int right_top_radius = 771;

        public static final int rippleColor = 772;

        public static final int round = 773;

        public static final int roundPercent = 774;

        public static final int saturation = 775;

        public static final int scrimAnimationDuration = 776;

        public static final int scrimBackground = 777;

        public static final int scrimVisibleHeightTrigger = 778;

        public static final int searchHintIcon = 779;

        public static final int searchIcon = 780;

        public static final int searchViewStyle = 781;

        public static final int seekBarStyle = 782;

        public static final int selectableItemBackground = 783;

        public static final int selectableItemBackgroundBorderless = 784;

        public static final int selected_color = 785;

        public static final int selectionRequired = 786;

        public static final int shapeAppearance = 787;

        public static final int shapeAppearanceLargeComponent = 788;

        public static final int shapeAppearanceMediumComponent = 789;

        public static final int shapeAppearanceOverlay = 790;

        public static final int shapeAppearanceSmallComponent = 791;

        public static final int shortcutMatchRequired = 792;

        public static final int showAsAction = 793;

        public static final int showDividers = 794;

        public static final int showIndicatorInCenter = 795;

        public static final int showMotionSpec = 796;

        public static final int showPaths = 797;

        public static final int showText = 798;

        public static final int showTitle = 799;

        public static final int shrinkMotionSpec = 800;

        public static final int singleChoiceItemLayout = 801;

        public static final int singleLine = 802;

        public static final int singleSelection = 803;

        public static final int sizePercent = 804;

        public static final int sliderStyle = 805;

        public static final int snackbarButtonStyle = 806;

        public static final int snackbarStyle = 807;

        public static final int snackbarTextViewStyle = 808;

        public static final int spanCount = 809;

        public static final int spinBars = 810;

        public static final int spinnerDropDownItemStyle = 811;

        public static final int spinnerStyle = 812;

        public static final int splitTrack = 813;

        public static final int srcCompat = 814;

        public static final int stackFromEnd = 815;

        public static final int staggered = 816;

        public static final int startIconCheckable = 817;

        public static final int startIconContentDescription = 818;

        public static final int startIconDrawable = 819;

        public static final int startIconTint = 820;

        public static final int startIconTintMode = 821;

        public static final int state_above_anchor = 822;

        public static final int state_collapsed = 823;

        public static final int state_collapsible = 824;

        public static final int state_dragged = 825;

        public static final int state_liftable = 826;

        public static final int state_lifted = 827;

        public static final int statusBarBackground = 828;

        public static final int statusBarForeground = 829;

        public static final int statusBarScrim = 830;

        public static final int strokeColor = 831;

        public static final int strokeWidth = 832;

        public static final int stroke_color = 833;

        public static final int stroke_width = 834;

        public static final int subMenuArrow = 835;

        public static final int submitBackground = 836;

        public static final int subtitle = 837;

        public static final int subtitleTextAppearance = 838;

        public static final int subtitleTextColor = 839;

        public static final int subtitleTextStyle = 840;

        public static final int suffixText = 841;

        public static final int suffixTextAppearance = 842;

        public static final int suffixTextColor = 843;

        public static final int suggestionRowLayout = 844;

        public static final int switchMinWidth = 845;

        public static final int switchPadding = 846;

        public static final int switchStyle = 847;

        public static final int switchTextAppearance = 848;

        public static final int tabBackground = 849;

        public static final int tabContentStart = 850;

        public static final int tabGravity = 851;

        public static final int tabIconTint = 852;

        public static final int tabIconTintMode = 853;

        public static final int tabIndicator = 854;

        public static final int tabIndicatorAnimationDuration = 855;

        public static final int tabIndicatorColor = 856;

        public static final int tabIndicatorFullWidth = 857;

        public static final int tabIndicatorGravity = 858;

        public static final int tabIndicatorHeight = 859;

        public static final int tabInlineLabel = 860;

        public static final int tabMaxWidth = 861;

        public static final int tabMinWidth = 862;

        public static final int tabMode = 863;

        public static final int tabPadding = 864;

        public static final int tabPaddingBottom = 865;

        public static final int tabPaddingEnd = 866;

        public static final int tabPaddingStart = 867;

        public static final int tabPaddingTop = 868;

        public static final int tabRippleColor = 869;

        public static final int tabSelectedTextColor = 870;

        public static final int tabStyle = 871;

        public static final int tabTextAppearance = 872;

        public static final int tabTextColor = 873;

        public static final int tabUnboundedRipple = 874;

        public static final int tap_down_bg = 875;

        public static final int tap_up_bg = 876;

        public static final int targetId = 877;

        public static final int telltales_tailColor = 878;

        public static final int telltales_tailScale = 879;

        public static final int telltales_velocityMode = 880;

        public static final int textAllCaps = 881;

        public static final int textAppearanceBody1 = 882;

        public static final int textAppearanceBody2 = 883;

        public static final int textAppearanceButton = 884;

        public static final int textAppearanceCaption = 885;

        public static final int textAppearanceHeadline1 = 886;

        public static final int textAppearanceHeadline2 = 887;

        public static final int textAppearanceHeadline3 = 888;

        public static final int textAppearanceHeadline4 = 889;

        public static final int textAppearanceHeadline5 = 890;

        public static final int textAppearanceHeadline6 = 891;

        public static final int textAppearanceLargePopupMenu = 892;

        public static final int textAppearanceLineHeightEnabled = 893;

        public static final int textAppearanceListItem = 894;

        public static final int textAppearanceListItemSecondary = 895;

        public static final int textAppearanceListItemSmall = 896;

        public static final int textAppearanceOverline = 897;

        public static final int textAppearancePopupMenuHeader = 898;

        public static final int textAppearanceSearchResultSubtitle = 899;

        public static final int textAppearanceSearchResultTitle = 900;

        public static final int textAppearanceSmallPopupMenu = 901;

        public static final int textAppearanceSubtitle1 = 902;

        public static final int textAppearanceSubtitle2 = 903;

        public static final int textColorAlertDialogListItem = 904;

        public static final int textColorSearchUrl = 905;

        public static final int textEndPadding = 906;

        public static final int textInputLayoutFocusedRectEnabled = 907;

        public static final int textInputStyle = 908;

        public static final int textLocale = 909;

        public static final int textStartPadding = 910;

        public static final int theme = 911;

        public static final int themeLineHeight = 912;

        public static final int thickness = 913;

        public static final int thumbColor = 914;

        public static final int thumbElevation = 915;

        public static final int thumbRadius = 916;

        public static final int thumbTextPadding = 917;

        public static final int thumbTint = 918;

        public static final int thumbTintMode = 919;

        public static final int tickColor = 920;

        public static final int tickColorActive = 921;

        public static final int tickColorInactive = 922;

        public static final int tickMark = 923;

        public static final int tickMarkTint = 924;

        public static final int tickMarkTintMode = 925;

        public static final int tint = 926;

        public static final int tintMode = 927;

        public static final int tipTextColor = 928;

        public static final int tipTextSize = 929;

        public static final int tips_background = 930;

        public static final int tips_color = 931;

        public static final int tips_padding = 932;

        public static final int tips_radio = 933;

        public static final int tips_size = 934;

        public static final int title = 935;

        public static final int titleEnabled = 936;

        public static final int titleMargin = 937;

        public static final int titleMarginBottom = 938;

        public static final int titleMarginEnd = 939;

        public static final int titleMarginStart = 940;

        public static final int titleMarginTop = 941;

        public static final int titleMargins = 942;

        public static final int titleTextAppearance = 943;

        public static final int titleTextColor = 944;

        public static final int titleTextStyle = 945;

        public static final int tiv_maxScale = 946;

        public static final int tiv_minScale = 947;

        public static final int tiv_openAnimator = 948;

        public static final int tiv_openRotateRevert = 949;

        public static final int tiv_openScaleRevert = 950;

        public static final int tiv_openTranslateRevert = 951;

        public static final int tiv_revertDuration = 952;

        public static final int tiv_scaleCenter = 953;

        public static final int tl_divider_color = 954;

        public static final int tl_divider_padding = 955;

        public static final int tl_divider_width = 956;

        public static final int tl_img = 957;

        public static final int tl_indicator_anim_duration = 958;

        public static final int tl_indicator_anim_enable = 959;

        public static final int tl_indicator_bounce_enable = 960;

        public static final int tl_indicator_color = 961;

        public static final int tl_indicator_corner_radius = 962;

        public static final int tl_indicator_gravity = 963;

        public static final int tl_indicator_height = 964;

        public static final int tl_indicator_margin_bottom = 965;

        public static final int tl_indicator_margin_left = 966;

        public static final int tl_indicator_margin_right = 967;

        public static final int tl_indicator_margin_top = 968;

        public static final int tl_indicator_style = 969;

        public static final int tl_indicator_width = 970;

        public static final int tl_indicator_width_equal_title = 971;

        public static final int tl_tab_padding = 972;

        public static final int tl_tab_space_equal = 973;

        public static final int tl_tab_width = 974;

        public static final int tl_textAllCaps = 975;

        public static final int tl_textBold = 976;

        public static final int tl_textSelectColor = 977;

        public static final int tl_textUnselectColor = 978;

        public static final int tl_textsize = 979;

        public static final int tl_underline_color = 980;

        public static final int tl_underline_gravity = 981;

        public static final int tl_underline_height = 982;

        public static final int toolbarId = 983;

        public static final int toolbarNavigationButtonStyle = 984;

        public static final int toolbarStyle = 985;

        public static final int tooltipForegroundColor = 986;

        public static final int tooltipFrameBackground = 987;

        public static final int tooltipStyle = 988;

        public static final int tooltipText = 989;

        public static final int touchAnchorId = 990;

        public static final int touchAnchorSide = 991;

        public static final int touchRegionId = 992;

        public static final int track = 993;

        public static final int trackColor = 994;

        public static final int trackColorActive = 995;

        public static final int trackColorInactive = 996;

        public static final int trackHeight = 997;

        public static final int trackTint = 998;

        public static final int trackTintMode = 999;

        public static final int transitionDisable = 1000;

        public static final int transitionEasing = 1001;

        public static final int transitionFlags = 1002;

        public static final int transitionPathRotate = 1003;

        public static final int transitionShapeAppearance = 1004;

        public static final int triggerId = 1005;

        public static final int triggerReceiver = 1006;

        public static final int triggerSlack = 1007;

        public static final int ttcIndex = 1008;

        public static final int unEnable_color = 1009;

        public static final int unSelected_color = 1010;

        public static final int useCompatPadding = 1011;

        public static final int useMaterialThemeColors = 1012;

        public static final int values = 1013;

        public static final int verticalOffset = 1014;

        public static final int viewInflaterClass = 1015;

        public static final int viewpagerMargin = 1016;

        public static final int visibilityMode = 1017;

        public static final int voiceIcon = 1018;

        public static final int warmth = 1019;

        public static final int waveDecay = 1020;

        public static final int waveOffset = 1021;

        public static final int wavePeriod = 1022;

        public static final int waveShape = 1023;

        public static final int waveVariesBy = 1024;

        public static final int windowActionBar = 1025;

        public static final int windowActionBarOverlay = 1026;

        public static final int windowActionModeOverlay = 1027;

        public static final int windowFixedHeightMajor = 1028;

        public static final int windowFixedHeightMinor = 1029;

        public static final int windowFixedWidthMajor = 1030;

        public static final int windowFixedWidthMinor = 1031;

        public static final int windowMinWidthMajor = 1032;

        public static final int windowMinWidthMinor = 1033;

        public static final int windowNoTitle = 1034;

        public static final int x_color = 1035;

        public static final int x_size = 1036;

        public static final int x_space = 1037;

        public static final int y_color = 1038;

        public static final int y_horizontal_line_color = 1039;

        public static final int y_horizontal_line_num = 1040;

        public static final int y_size = 1041;

        public static final int y_space = 1042;

        public static final int yearSelectedStyle = 1043;

        public static final int yearStyle = 1044;

        public static final int yearTodayStyle = 1045;

        public static final int zero_line_color = 1046;

        public static final int zero_line_size = 1047;

    }

    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1058;
        public static final int abc_background_cache_hint_selector_material_light = 1059;
        public static final int abc_btn_colored_borderless_text_material = 1060;
        public static final int abc_btn_colored_text_material = 1061;
        public static final int abc_color_highlight_material = 1062;
        public static final int abc_decor_view_status_guard = 1063;
        public static final int abc_decor_view_status_guard_light = 1064;
        public static final int abc_hint_foreground_material_dark = 1065;
        public static final int abc_hint_foreground_material_light = 1066;
        public static final int abc_input_method_navigation_guard = 1067;
        public static final int abc_primary_text_disable_only_material_dark = 1068;
        public static final int abc_primary_text_disable_only_material_light = 1069;
        public static final int abc_primary_text_material_dark = 1070;
        public static final int abc_primary_text_material_light = 1071;
        public static final int abc_search_url_text = 1072;
        public static final int abc_search_url_text_normal = 1073;
        public static final int abc_search_url_text_pressed = 1074;
        public static final int abc_search_url_text_selected = 1075;
        public static final int abc_secondary_text_material_dark = 1076;
        public static final int abc_secondary_text_material_light = 1077;
        public static final int abc_tint_btn_checkable = 1078;
        public static final int abc_tint_default = 1079;
        public static final int abc_tint_edittext = 1080;
        public static final int abc_tint_seek_thumb = 1081;
        public static final int abc_tint_spinner = 1082;
        public static final int abc_tint_switch_thumb = 1083;
        public static final int abc_tint_switch_track = 1084;
        public static final int accent_material_dark = 1085;
        public static final int accent_material_light = 1086;
        public static final int action_sheet_blue = 1087;
        public static final int androidx_core_ripple_material_light = 1088;
        public static final int androidx_core_secondary_text_default_material_light = 1089;
        public static final int background_floating_material_dark = 1090;
        public static final int background_floating_material_light = 1091;
        public static final int background_material_dark = 1092;
        public static final int background_material_light = 1093;
        public static final int black = 1094;
        public static final int bright_foreground_disabled_material_dark = 1095;
        public static final int bright_foreground_disabled_material_light = 1096;
        public static final int bright_foreground_inverse_material_dark = 1097;
        public static final int bright_foreground_inverse_material_light = 1098;
        public static final int bright_foreground_material_dark = 1099;
        public static final int bright_foreground_material_light = 1100;
        public static final int button_material_dark = 1101;
        public static final int button_material_light = 1102;
        public static final int cardview_dark_background = 1103;
        public static final int cardview_light_background = 1104;
        public static final int cardview_shadow_end_color = 1105;
        public static final int cardview_shadow_start_color = 1106;
        public static final int checkbox_themeable_attribute_color = 1107;
        public static final int colorAccent = 1108;
        public static final int common_333_color = 1109;
        public static final int common_blue = 1110;
        public static final int common_blue_half_alpha = 1111;
        public static final int common_card_divider_color = 1112;
        public static final int common_card_frame_border_color = 1113;
        public static final int common_color_9b9b9b = 1114;
        public static final int common_color_e5f2fc = 1115;
        public static final int common_color_ff6c6c = 1116;
        public static final int common_dark_grey = 1117;
        public static final int common_declare_text_color = 1118;
        public static final int common_divider = 1119;
        public static final int common_e9575b = 1120;
        public static final int common_filter_bg_pressed = 1121;
        public static final int common_font_color = 1122;
        public static final int common_go_next_date_color = 1123;
        public static final int common_mask = 1124;
        public static final int common_swip_color_one = 1125;
        public static final int common_swip_color_three = 1126;
        public static final int common_swip_color_two = 1127;
        public static final int common_tc_action_bar_menu_tab_layout = 1128;
        public static final int common_theme_primary = 1129;
        public static final int common_title_1 = 1130;
        public static final int common_title_2 = 1131;
        public static final int common_transparent = 1132;
        public static final int common_white = 1133;
        public static final int default_bg = 1134;
        public static final int design_bottom_navigation_shadow_color = 1135;
        public static final int design_box_stroke_color = 1136;
        public static final int design_dark_default_color_background = 1137;
        public static final int design_dark_default_color_error = 1138;
        public static final int design_dark_default_color_on_background = 1139;
        public static final int design_dark_default_color_on_error = 1140;
        public static final int design_dark_default_color_on_primary = 1141;
        public static final int design_dark_default_color_on_secondary = 1142;
        public static final int design_dark_default_color_on_surface = 1143;
        public static final int design_dark_default_color_primary = 1144;
        public static final int design_dark_default_color_primary_dark = 1145;
        public static final int design_dark_default_color_primary_variant = 1146;
        public static final int design_dark_default_color_secondary = 1147;
        public static final int design_dark_default_color_secondary_variant = 1148;
        public static final int design_dark_default_color_surface = 1149;
        public static final int design_default_color_background = 1150;
        public static final int design_default_color_error = 1151;
        public static final int design_default_color_on_background = 1152;
        public static final int design_default_color_on_error = 1153;
        public static final int design_default_color_on_primary = 1154;
        public static final int design_default_color_on_secondary = 1155;
        public static final int design_default_color_on_surface = 1156;
        public static final int design_default_color_primary = 1157;
        public static final int design_default_color_primary_dark = 1158;
        public static final int design_default_color_primary_variant = 1159;
        public static final int design_default_color_secondary = 1160;
        public static final int design_default_color_secondary_variant = 1161;
        public static final int design_default_color_surface = 1162;
        public static final int design_error = 1163;
        public static final int design_fab_shadow_end_color = 1164;
        public static final int design_fab_shadow_mid_color = 1165;
        public static final int design_fab_shadow_start_color = 1166;
        public static final int design_fab_stroke_end_inner_color = 1167;
        public static final int design_fab_stroke_end_outer_color = 1168;
        public static final int design_fab_stroke_top_inner_color = 1169;
        public static final int design_fab_stroke_top_outer_color = 1170;
        public static final int design_icon_tint = 1171;
        public static final int design_snackbar_background_color = 1172;
        public static final int dim_foreground_disabled_material_dark = 1173;
        public static final int dim_foreground_disabled_material_light = 1174;
        public static final int dim_foreground_material_dark = 1175;
        public static final int dim_foreground_material_light = 1176;
        public static final int error_color_material_dark = 1177;
        public static final int error_color_material_light = 1178;
        public static final int foreground_material_dark = 1179;
        public static final int foreground_material_light = 1180;
        public static final int highlighted_text_material_dark = 1181;
        public static final int highlighted_text_material_light = 1182;
        public static final int line_default_color = 1183;
        public static final int material_blue_grey_800 = 1184;
        public static final int material_blue_grey_900 = 1185;
        public static final int material_blue_grey_950 = 1186;
        public static final int material_deep_teal_200 = 1187;
        public static final int material_deep_teal_500 = 1188;
        public static final int material_grey_100 = 1189;
        public static final int material_grey_300 = 1190;
        public static final int material_grey_50 = 1191;
        public static final int material_grey_600 = 1192;
        public static final int material_grey_800 = 1193;
        public static final int material_grey_850 = 1194;
        public static final int material_grey_900 = 1195;
        public static final int material_on_background_disabled = 1196;
        public static final int material_on_background_emphasis_high_type = 1197;
        public static final int material_on_background_emphasis_medium = 1198;
        public static final int material_on_primary_disabled = 1199;
        public static final int material_on_primary_emphasis_high_type = 1200;
        public static final int material_on_primary_emphasis_medium = 1201;
        public static final int material_on_surface_disabled = 1202;
        public static final int material_on_surface_emphasis_high_type = 1203;
        public static final int material_on_surface_emphasis_medium = 1204;
        public static final int material_on_surface_stroke = 1205;
        public static final int material_slider_active_tick_marks_color = 1206;
        public static final int material_slider_active_track_color = 1207;
        public static final int material_slider_halo_color = 1208;
        public static final int material_slider_inactive_tick_marks_color = 1209;
        public static final int material_slider_inactive_track_color = 1210;
        public static final int material_slider_thumb_color = 1211;
        public static final int mtrl_bottom_nav_colored_item_tint = 1212;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1213;
        public static final int mtrl_bottom_nav_item_tint = 1214;
        public static final int mtrl_bottom_nav_ripple_color = 1215;
        public static final int mtrl_btn_bg_color_selector = 1216;
        public static final int mtrl_btn_ripple_color = 1217;
        public static final int mtrl_btn_stroke_color_selector = 1218;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1219;
        public static final int mtrl_btn_text_btn_ripple_color = 1220;
        public static final int mtrl_btn_text_color_disabled = 1221;
        public static final int mtrl_btn_text_color_selector = 1222;
        public static final int mtrl_btn_transparent_bg_color = 1223;
        public static final int mtrl_calendar_item_stroke_color = 1224;
        public static final int mtrl_calendar_selected_range = 1225;
        public static final int mtrl_card_view_foreground = 1226;
        public static final int mtrl_card_view_ripple = 1227;
        public static final int mtrl_chip_background_color = 1228;
        public static final int mtrl_chip_close_icon_tint = 1229;
        public static final int mtrl_chip_ripple_color = 1230;
        public static final int mtrl_chip_surface_color = 1231;
        public static final int mtrl_chip_text_color = 1232;
        public static final int mtrl_choice_chip_background_color = 1233;
        public static final int mtrl_choice_chip_ripple_color = 1234;
        public static final int mtrl_choice_chip_text_color = 1235;
        public static final int mtrl_error = 1236;
        public static final int mtrl_fab_bg_color_selector = 1237;
        public static final int mtrl_fab_icon_text_color_selector = 1238;
        public static final int mtrl_fab_ripple_color = 1239;
        public static final int mtrl_filled_background_color = 1240;
        public static final int mtrl_filled_icon_tint = 1241;
        public static final int mtrl_filled_stroke_color = 1242;
        public static final int mtrl_indicator_text_color = 1243;
        public static final int mtrl_navigation_item_background_color = 1244;
        public static final int mtrl_navigation_item_icon_tint = 1245;
        public static final int mtrl_navigation_item_text_color = 1246;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1247;
        public static final int mtrl_outlined_icon_tint = 1248;
        public static final int mtrl_outlined_stroke_color = 1249;
        public static final int mtrl_popupmenu_overlay_color = 1250;
        public static final int mtrl_scrim_color = 1251;
        public static final int mtrl_tabs_colored_ripple_color = 1252;
        public static final int mtrl_tabs_icon_color_selector = 1253;
        public static final int mtrl_tabs_icon_color_selector_colored = 1254;
        public static final int mtrl_tabs_legacy_text_color_selector = 1255;
        public static final int mtrl_tabs_ripple_color = 1256;
        public static final int mtrl_text_btn_text_color_selector = 1257;
        public static final int mtrl_textinput_default_box_stroke_color = 1258;
        public static final int mtrl_textinput_disabled_color = 1259;
        public static final int mtrl_textinput_filled_box_default_background_color = 1260;
        public static final int mtrl_textinput_focused_box_stroke_color = 1261;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1262;
        public static final int notification_action_color_filter = 1263;
        public static final int notification_icon_bg_color = 1264;
        public static final int notification_material_background_media_default_color = 1265;
        public static final int pr_utils_color_000000 = 1266;
        public static final int pr_utils_color_9b9b9b = 1267;
        public static final int pr_utils_color_alph = 1268;
        public static final int primary_dark_material_dark = 1269;
        public static final int primary_dark_material_light = 1270;
        public static final int primary_material_dark = 1271;
        public static final int primary_material_light = 1272;
        public static final int primary_text_default_material_dark = 1273;
        public static final int primary_text_default_material_light = 1274;
        public static final int primary_text_disabled_material_dark = 1275;
        public static final int primary_text_disabled_material_light = 1276;
        public static final int province_line_border = 1277;
        public static final int radiobutton_themeable_attribute_color = 1278;
        public static final int ripple_material_dark = 1279;
        public static final int ripple_material_light = 1280;
        public static final int secondary_text_default_material_dark = 1281;
        public static final int secondary_text_default_material_light = 1282;
        public static final int secondary_text_disabled_material_dark = 1283;
        public static final int secondary_text_disabled_material_light = 1284;
        public static final int switch_thumb_disabled_material_dark = 1285;
        public static final int switch_thumb_disabled_material_light = 1286;
        public static final int switch_thumb_material_dark = 1287;
        public static final int switch_thumb_material_light = 1288;
        public static final int switch_thumb_normal_material_dark = 1289;
        public static final int switch_thumb_normal_material_light = 1290;
        public static final int test_mtrl_calendar_day = 1291;
        public static final int test_mtrl_calendar_day_selected = 1292;
        public static final int tooltip_background_dark = 1293;
        public static final int tooltip_background_light = 1294;
    }

    public static final class bool
    {
        public static final int abc_action_bar_embed_tabs = 1048;
        public static final int abc_allow_stacked_button_bar = 1049;
        public static final int abc_config_actionMenuItemAllCaps = 1050;
        public static final int abc_config_closeDialogWhenTouchOutside = 1051;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1052;
        public static final int enable_system_alarm_service_default = 1053;
        public static final int enable_system_foreground_service_default = 1054;
        public static final int enable_system_job_service_default = 1055;
        public static final int mtrl_btn_textappearance_all_caps = 1056;
        public static final int workmanager_test_configuration = 1057;
    }

    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int common_pophidden_anim = 25;
        public static final int common_popshow_anim = 26;
        public static final int design_bottom_sheet_slide_in = 27;
        public static final int design_bottom_sheet_slide_out = 28;
        public static final int design_snackbar_in = 29;
        public static final int design_snackbar_out = 30;
        public static final int fragment_close_enter = 31;
        public static final int fragment_close_exit = 32;
        public static final int fragment_fade_enter = 33;
        public static final int fragment_fade_exit = 34;
        public static final int fragment_fast_out_extra_slow_in = 35;
        public static final int fragment_open_enter = 36;
        public static final int fragment_open_exit = 37;
        public static final int mtrl_bottom_sheet_slide_in = 38;
        public static final int mtrl_bottom_sheet_slide_out = 39;
        public static final int mtrl_card_lowers_interpolator = 40;
        public static final int pr_utils_dialog_ios_scale_in = 41;
        public static final int pr_utils_dialog_ios_scale_out = 42;
    }

    public static final class array {
        public static final int pr_utils_sns = 43;
    }

    /**
     * View ids bound with Butterknife. Each equals the id aapt gives the same name in R, so a
     * binding found through R2 looks up the same view.
     */
    public static final class id {
        public static final int btn_back = R.id.btn_back;
        public static final int btn_ok = R.id.btn_ok;
        public static final int check = R.id.check;
        public static final int error_hint = R.id.error_hint;
        public static final int img_num = R.id.img_num;
        public static final int mActionBarToolbar = R.id.mActionBarToolbar;
        public static final int mLoadingView = R.id.mLoadingView;
        public static final int main_tool_bar_line = R.id.main_tool_bar_line;
        public static final int progress_Bar = R.id.progress_Bar;
        public static final int progress_bar = R.id.progress_bar;
        public static final int reload = R.id.reload;
        public static final int reload_hint = R.id.reload_hint;
        public static final int tool_bar_line = R.id.tool_bar_line;
        public static final int view_pager = R.id.view_pager;
        public static final int webView = R.id.webView;
        public static final int webView_loading = R.id.webView_loading;
        public static final int web_pi_view = R.id.web_pi_view;
    }
}
