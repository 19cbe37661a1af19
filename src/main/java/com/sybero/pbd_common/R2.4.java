package com.sybero.pbd_common;

/**
 * Holds style identifiers as int constants, grouped in the nested class style. The class is final
 * with no instance members shown, so its only use is static field access such as
 * R2.style.CardView.
 */
public final class R2 {
    /**
     * Every field here is public static final with a constant initializer, so each is a
     * compile-time constant. It can appear in annotation values and in switch case labels. Java
     * also copies the number into each referencing class at compile time, so changing a value here
     * does not reach classes compiled earlier until they are recompiled.
     */
    public static final class style {
        /**
         * The first value, 0xc38, sets the base for the whole block. Each later field equals this
         * base plus its position. For example, Base_Widget_MaterialComponents_Chip is the seventh
         * field, so its value is 0xc38 + 6 = 0xc3e.
         */
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0xc38;
        /**
         * Inserting a field between two neighbours shifts every later value up by one. For
         * example, a new name between Base_Widget_AppCompat_TextView_SpinnerItem and this field
         * would take 0xc39, and this field would move to 0xc3a. Any stored or inlined copy of the
         * old numbers would then point at a different style.
         */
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
        /**
         * Names are used exactly as spelled. This entry and the ones after it have slightly
         * different stems, and each is a separate field. Renaming one changes only the identifier
         * used in source, not its number, unless the new spelling moves it in the sort order.
         */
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
        /**
         * This one-letter-prefixed name still follows the same sort rule. It sits between
         * EmptyTheme and the MaterialAlertDialog group only because of character-code order.
         */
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
        /**
         * SearchView_MagIcon (0xc88) comes before Search_DropDown (0xc89) because 'V' sorts before
         * '_'. Comparing names case-insensitively, or treating '_' as a space, would reverse these
         * two and put them out of step with their values.
         */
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
        /**
         * The Test-prefixed names follow the same ordering. TestStyleWithLineHeight (0xca5) comes
         * before Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day (0xcab)
         * because 'S' sorts before '_'. TextAppearance_AppCompat (0xcb0) comes after every Test
         * entry because 'x' sorts after 's'.
         */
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
        /**
         * ThemeOverlayColorAccentRed (0xd17) sorts before ThemeOverlay_AppCompat (0xd18) because
         * 'C' is lower than '_'. A name starting with ThemeOverlay followed by any uppercase
         * letter lands ahead of every ThemeOverlay_ entry.
         */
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
        /**
         * This is the highest value in the block, 0xd3c. Appending a field after it in sort order
         * would take 0xd3d without moving any existing value. Adding a field anywhere earlier
         * moves this one and every field after the insertion point.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0xd3c;
    }
}
