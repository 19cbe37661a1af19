package com.sybero.pbd_common;

/**
 * Holds only int constants, grouped in the nested class styleable. Each is a static final
 * primitive set from a literal, so it is a compile-time constant and javac copies the number into
 * every class that reads it. Changing a value here has no effect on callers that are already
 * compiled until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Each name is a group prefix followed by an attribute name. Within a group the numbers are
     * consecutive, with no gaps. Line order is not numeric order, so find an entry's neighbours by
     * value, not by position. For example, CoordinatorLayout_keylines is 4405 but is listed after
     * entries numbered 4407 to 4413. All values shown are distinct, so any two of them can sit
     * side by side as case labels in one switch.
     */
    public static final class styleable {
        /**
         * The Constraint group runs from 4090 to 4199, which is 4199 - 4090 + 1 = 110 values. An
         * entry's offset inside the group is its value minus 4090; for example, android_visibility
         * at 4116 has offset 26.
         */
        public static final int Constraint_android_alpha = 4090;
        public static final int Constraint_android_elevation = 4091;
        public static final int Constraint_android_id = 4092;
        public static final int Constraint_android_layout_height = 4093;
        public static final int Constraint_android_layout_marginBottom = 4094;
        public static final int Constraint_android_layout_marginEnd = 4095;
        public static final int Constraint_android_layout_marginLeft = 4096;
        public static final int Constraint_android_layout_marginRight = 4097;
        public static final int Constraint_android_layout_marginStart = 4098;
        public static final int Constraint_android_layout_marginTop = 4099;
        public static final int Constraint_android_layout_width = 4100;
        public static final int Constraint_android_maxHeight = 4101;
        public static final int Constraint_android_maxWidth = 4102;
        public static final int Constraint_android_minHeight = 4103;
        public static final int Constraint_android_minWidth = 4104;
        public static final int Constraint_android_orientation = 4105;
        public static final int Constraint_android_rotation = 4106;
        public static final int Constraint_android_rotationX = 4107;
        public static final int Constraint_android_rotationY = 4108;
        public static final int Constraint_android_scaleX = 4109;
        public static final int Constraint_android_scaleY = 4110;
        public static final int Constraint_android_transformPivotX = 4111;
        public static final int Constraint_android_transformPivotY = 4112;
        public static final int Constraint_android_translationX = 4113;
        public static final int Constraint_android_translationY = 4114;
        public static final int Constraint_android_translationZ = 4115;
        public static final int Constraint_android_visibility = 4116;
        /**
         * Here, as in the other groups that have both kinds, the android_-prefixed entries take
         * the lowest numbers and the unprefixed ones follow.
         */
        public static final int Constraint_animate_relativeTo = 4117;
        public static final int Constraint_barrierAllowsGoneWidgets = 4118;
        public static final int Constraint_barrierDirection = 4119;
        public static final int Constraint_barrierMargin = 4120;
        public static final int Constraint_chainUseRtl = 4121;
        public static final int Constraint_constraint_referenced_ids = 4122;
        public static final int Constraint_constraint_referenced_tags = 4123;
        public static final int Constraint_drawPath = 4124;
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
        public static final int Constraint_layout_constrainedHeight = 4143;
        public static final int Constraint_layout_constrainedWidth = 4144;
        public static final int Constraint_layout_constraintBaseline_creator = 4145;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4146;
        public static final int Constraint_layout_constraintBottom_creator = 4147;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 4148;
        public static final int Constraint_layout_constraintBottom_toTopOf = 4149;
        public static final int Constraint_layout_constraintCircle = 4150;
        public static final int Constraint_layout_constraintCircleAngle = 4151;
        public static final int Constraint_layout_constraintCircleRadius = 4152;
        public static final int Constraint_layout_constraintDimensionRatio = 4153;
        public static final int Constraint_layout_constraintEnd_toEndOf = 4154;
        public static final int Constraint_layout_constraintEnd_toStartOf = 4155;
        public static final int Constraint_layout_constraintGuide_begin = 4156;
        public static final int Constraint_layout_constraintGuide_end = 4157;
        public static final int Constraint_layout_constraintGuide_percent = 4158;
        public static final int Constraint_layout_constraintHeight_default = 4159;
        public static final int Constraint_layout_constraintHeight_max = 4160;
        public static final int Constraint_layout_constraintHeight_min = 4161;
        public static final int Constraint_layout_constraintHeight_percent = 4162;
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
        public static final int Constraint_layout_editor_absoluteX = 4185;
        public static final int Constraint_layout_editor_absoluteY = 4186;
        public static final int Constraint_layout_goneMarginBottom = 4187;
        public static final int Constraint_layout_goneMarginEnd = 4188;
        public static final int Constraint_layout_goneMarginLeft = 4189;
        public static final int Constraint_layout_goneMarginRight = 4190;
        public static final int Constraint_layout_goneMarginStart = 4191;
        public static final int Constraint_layout_goneMarginTop = 4192;
        public static final int Constraint_motionProgress = 4193;
        public static final int Constraint_motionStagger = 4194;
        public static final int Constraint_pathMotionArc = 4195;
        public static final int Constraint_pivotAnchor = 4196;
        public static final int Constraint_transitionEasing = 4197;
        public static final int Constraint_transitionPathRotate = 4198;
        public static final int Constraint_visibilityMode = 4199;
        /**
         * This group starts at 4357, not at 4200, so no offset can be carried over from
         * Constraint. It repeats many Constraint suffixes under different numbers:
         * layout_constraintCircleAngle is 4151 in Constraint and 4357 here. Using one group's
         * constant where the other's is expected selects a different entry. This group covers 4357
         * to 4404, which is 48 values.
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
        public static final int ConstraintSet_transitionPathRotate = 4404;
        /**
         * These Layout entries are listed first but take 4407 to 4413. The plain CoordinatorLayout
         * entries further down hold the lower numbers, 4405 and 4406.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4407;
        public static final int CoordinatorLayout_Layout_layout_anchor = 4408;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4409;
        public static final int CoordinatorLayout_Layout_layout_behavior = 4410;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4411;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4412;
        public static final int CoordinatorLayout_Layout_layout_keyline = 4413;
        /**
         * At 4405 this is the lowest number of the two CoordinatorLayout groups.
         */
        public static final int CoordinatorLayout_keylines = 4405;
        public static final int CoordinatorLayout_statusBarBackground = 4406;
        public static final int CustomAttribute_attributeName = 4414;
        public static final int CustomAttribute_customBoolean = 4415;
        public static final int CustomAttribute_customColorDrawableValue = 4416;
        public static final int CustomAttribute_customColorValue = 4417;
        public static final int CustomAttribute_customDimension = 4418;
        public static final int CustomAttribute_customFloatValue = 4419;
        public static final int CustomAttribute_customIntegerValue = 4420;
        public static final int CustomAttribute_customPixelDimension = 4421;
        public static final int CustomAttribute_customStringValue = 4422;
        public static final int DrawerArrowToggle_arrowHeadLength = 4423;
        public static final int DrawerArrowToggle_arrowShaftLength = 4424;
        public static final int DrawerArrowToggle_barLength = 4425;
        public static final int DrawerArrowToggle_color = 4426;
        public static final int DrawerArrowToggle_drawableSize = 4427;
        public static final int DrawerArrowToggle_gapBetweenBars = 4428;
        public static final int DrawerArrowToggle_spinBars = 4429;
        public static final int DrawerArrowToggle_thickness = 4430;
        /**
         * The Behavior_Layout entries are listed first but are numbered 4436 and 4437, after the
         * parent group's 4431 to 4435.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4436;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4437;
        /**
         * elevation exists in several groups with different values: 4091 in Constraint, 4431 here,
         * 4442 in FloatingActionButton, 4528 in KeyAttribute and 4546 in KeyCycle. Pick the
         * constant that matches the group being read.
         */
        public static final int ExtendedFloatingActionButton_elevation = 4431;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4432;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4433;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4434;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4435;
        /**
         * This value, 4455, comes right after the FloatingActionButton group, which runs from 4438
         * to 4454 (17 values), even though it is listed before that group.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4455;
        public static final int FloatingActionButton_android_enabled = 4438;
        public static final int FloatingActionButton_backgroundTint = 4439;
        public static final int FloatingActionButton_backgroundTintMode = 4440;
        public static final int FloatingActionButton_borderWidth = 4441;
        public static final int FloatingActionButton_elevation = 4442;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4443;
        public static final int FloatingActionButton_fabCustomSize = 4444;
        public static final int FloatingActionButton_fabSize = 4445;
        public static final int FloatingActionButton_hideMotionSpec = 4446;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4447;
        public static final int FloatingActionButton_maxImageSize = 4448;
        public static final int FloatingActionButton_pressedTranslationZ = 4449;
        public static final int FloatingActionButton_rippleColor = 4450;
        public static final int FloatingActionButton_shapeAppearance = 4451;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4452;
        public static final int FloatingActionButton_showMotionSpec = 4453;
        public static final int FloatingActionButton_useCompatPadding = 4454;
        public static final int FlowLayout_itemSpacing = 4456;
        public static final int FlowLayout_lineSpacing = 4457;
        /**
         * FontFamilyFont runs from 4465 to 4474. Each attribute appears twice, once with and once
         * without the android_ prefix, as separate constants five apart: android_font is 4465 and
         * font is 4470. They are not interchangeable.
         */
        public static final int FontFamilyFont_android_font = 4465;
        public static final int FontFamilyFont_android_fontStyle = 4466;
        public static final int FontFamilyFont_android_fontVariationSettings = 4467;
        public static final int FontFamilyFont_android_fontWeight = 4468;
        public static final int FontFamilyFont_android_ttcIndex = 4469;
        public static final int FontFamilyFont_font = 4470;
        public static final int FontFamilyFont_fontStyle = 4471;
        public static final int FontFamilyFont_fontVariationSettings = 4472;
        public static final int FontFamilyFont_fontWeight = 4473;
        public static final int FontFamilyFont_ttcIndex = 4474;
        /**
         * FontFamily, at 4458 to 4464, comes before FontFamilyFont numerically, although it is
         * listed after it.
         */
        public static final int FontFamily_fontProviderAuthority = 4458;
        public static final int FontFamily_fontProviderCerts = 4459;
        public static final int FontFamily_fontProviderFetchStrategy = 4460;
        public static final int FontFamily_fontProviderFetchTimeout = 4461;
        public static final int FontFamily_fontProviderPackage = 4462;
        public static final int FontFamily_fontProviderQuery = 4463;
        public static final int FontFamily_fontProviderSystemFontFamily = 4464;
        public static final int ForegroundLinearLayout_android_foreground = 4475;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4476;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4477;
        /**
         * Fragment runs from 4478 to 4480 and FragmentContainerView from 4481 to 4482. The same
         * attribute name has a different value in each: android_name is 4479 here and 4481 below.
         */
        public static final int Fragment_android_id = 4478;
        public static final int Fragment_android_name = 4479;
        public static final int Fragment_android_tag = 4480;
        public static final int FragmentContainerView_android_name = 4481;
        public static final int FragmentContainerView_android_tag = 4482;
        /**
         * All 18 GeneralActionBar entries, from 4483 to 4500, carry the GAB_ prefix after the
         * group name. The full name is group plus GAB_ plus attribute.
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
        public static final int GeneralActionBar_GAB_title = 4497;
        public static final int GeneralActionBar_GAB_titleColor = 4498;
        public static final int GeneralActionBar_GAB_titleSize = 4499;
        public static final int GeneralActionBar_GAB_titleTextStyle = 4500;
        /**
         * GradientColorItem, at 4513 and 4514, is numbered after GradientColor's 4501 to 4512,
         * although it is listed first. android_color and android_offset belong only to this
         * smaller group.
         */
        public static final int GradientColorItem_android_color = 4513;
        public static final int GradientColorItem_android_offset = 4514;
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
         * This group has exactly three entries, 4524 to 4526, covering bottom, left and right.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 4524;
        public static final int Insets_paddingLeftSystemWindowInsets = 4525;
        public static final int Insets_paddingRightSystemWindowInsets = 4526;
        /**
         * KeyAttribute runs from 4527 to 4544, which is 18 values. KeyCycle starts immediately
         * after it at 4545. KeyCycle has no transformPivot entries, so the same attribute sits at
         * a different offset in each group. android_translationX is offset 9 here (4536 - 4527)
         * but offset 7 in KeyCycle (4552 - 4545). Offsets cannot be shared between the two groups.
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
        public static final int KeyAttribute_curveFit = 4539;
        public static final int KeyAttribute_framePosition = 4540;
        public static final int KeyAttribute_motionProgress = 4541;
        public static final int KeyAttribute_motionTarget = 4542;
        public static final int KeyAttribute_transitionEasing = 4543;
        public static final int KeyAttribute_transitionPathRotate = 4544;
        /**
         * KeyCycle runs from 4545 to 4559, which is 15 values. It shares most of its names with
         * KeyAttribute, but every value is different.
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
        /**
         * At 4559 this is the highest value in the class.
         */
        public static final int KeyCycle_transitionEasing = 4559;
    }
}
