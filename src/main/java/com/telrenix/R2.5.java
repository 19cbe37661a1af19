package com.telrenix;

/**
 * Holder of resource identifier constants.
 */
public final class R2 {

  /**
   * Identifier constants for views and other id resources, numbered one apart from 2887 to 3370
   * (484 fields). All are compile-time constants, so javac copies each value into every class that
   * reads it. After a value changes, every class that uses it must be recompiled, or it keeps the
   * old number. Because they are constants, they can also serve as case labels in a switch. That
   * only works while no two fields in this class share a value; a duplicate would be rejected at
   * compile time.
   */
  public static final class id {
    /**
     * Names are ordered by character code, and numbers rise in that same order. So
     * uppercase-initial names come first (BLOCK is 2887) and all lowercase-initial ones follow.
     * Moving a field without renumbering breaks that match, but the class still compiles.
     */
    public static final int BLOCK = 2887;

    public static final int BOTH = 2888;

    public static final int BOTTOM = 2889;

    public static final int BOTTOM_END = 2890;

    public static final int BOTTOM_START = 2891;

    /**
     * This sorts after BOTTOM_START (2891) because 'O' (0x4F) is below 'a' (0x61). So BOTTOM_START
     * comes before BaseQuickAdapter_databinding_support, which gets 2892.
     */
    public static final int BaseQuickAdapter_databinding_support = 2892;

    public static final int BaseQuickAdapter_dragging_support = 2893;

    public static final int BaseQuickAdapter_swiping_support = 2894;

    public static final int BaseQuickAdapter_viewholder_support = 2895;

    /**
     * CENTER (2896) and center (3037) are separate fields, because Java names are case-sensitive.
     * They hold different numbers, so switching from one to the other silently changes which id is
     * looked up.
     */
    public static final int CENTER = 2896;

    public static final int LEFT = 2897;

    public static final int NONE = 2898;

    public static final int NORMAL = 2899;

    public static final int NO_DEBUG = 2900;

    public static final int ProgressBar = 2901;

    public static final int RIGHT = 2902;

    public static final int SELECT = 2903;

    public static final int SHOW_ALL = 2904;

    public static final int SHOW_PATH = 2905;

    public static final int SHOW_PROGRESS = 2906;

    public static final int SURPLUSSPACINGMODE_AUTO = 2907;

    public static final int SURPLUSSPACINGMODE_SHARE = 2908;

    public static final int SURPLUSSPACINGMODE_SPACE = 2909;

    public static final int TOP = 2910;

    public static final int TOP_END = 2911;

    public static final int TOP_START = 2912;

    public static final int TRIANGLE = 2913;

    /**
     * This is the first lowercase-initial name. It follows TRIANGLE (2913) because every uppercase
     * letter sorts below every lowercase one.
     */
    public static final int accelerate = 2914;

    public static final int accessibility_action_clickable_span = 2915;

    public static final int accessibility_custom_action_0 = 2916;

    public static final int accessibility_custom_action_1 = 2917;

    /**
     * The numbered suffixes sort as text, not as numbers. So _10 (2918) sits between _1 (2917) and
     * _2 (2928). The suffix therefore cannot be turned into an id by adding it to a base; for
     * example, 2916 + 10 = 2926 is _18, not _10.
     */
    public static final int accessibility_custom_action_10 = 2918;

    public static final int accessibility_custom_action_11 = 2919;

    public static final int accessibility_custom_action_12 = 2920;

    public static final int accessibility_custom_action_13 = 2921;

    public static final int accessibility_custom_action_14 = 2922;

    public static final int accessibility_custom_action_15 = 2923;

    public static final int accessibility_custom_action_16 = 2924;

    public static final int accessibility_custom_action_17 = 2925;

    public static final int accessibility_custom_action_18 = 2926;

    public static final int accessibility_custom_action_19 = 2927;

    /**
     * Here _2 follows _19 (2927), the last of the _1x names, and takes 2928.
     */
    public static final int accessibility_custom_action_2 = 2928;

    public static final int accessibility_custom_action_20 = 2929;

    public static final int accessibility_custom_action_21 = 2930;

    public static final int accessibility_custom_action_22 = 2931;

    public static final int accessibility_custom_action_23 = 2932;

    public static final int accessibility_custom_action_24 = 2933;

    public static final int accessibility_custom_action_25 = 2934;

    public static final int accessibility_custom_action_26 = 2935;

    public static final int accessibility_custom_action_27 = 2936;

    public static final int accessibility_custom_action_28 = 2937;

    public static final int accessibility_custom_action_29 = 2938;

    /**
     * Here _3 follows _29 (2938) and takes 2939. After it, _30 and _31 are 2940 and 2941.
     */
    public static final int accessibility_custom_action_3 = 2939;

    public static final int accessibility_custom_action_30 = 2940;

    public static final int accessibility_custom_action_31 = 2941;

    public static final int accessibility_custom_action_4 = 2942;

    public static final int accessibility_custom_action_5 = 2943;

    public static final int accessibility_custom_action_6 = 2944;

    public static final int accessibility_custom_action_7 = 2945;

    public static final int accessibility_custom_action_8 = 2946;

    public static final int accessibility_custom_action_9 = 2947;

    public static final int action0 = 2948;

    public static final int action_bar = 2949;

    public static final int action_bar_activity_content = 2950;

    public static final int action_bar_container = 2951;

    public static final int action_bar_root = 2952;

    public static final int action_bar_spinner = 2953;

    public static final int action_bar_subtitle = 2954;

    public static final int action_bar_title = 2955;

    public static final int action_container = 2956;

    public static final int action_container_rl = 2957;

    public static final int action_context_bar = 2958;

    public static final int action_divider = 2959;

    public static final int action_image = 2960;

    public static final int action_menu_divider = 2961;

    public static final int action_menu_presenter = 2962;

    public static final int action_mode_bar = 2963;

    public static final int action_mode_bar_stub = 2964;

    public static final int action_mode_close_button = 2965;

    public static final int action_text = 2966;

    public static final int actions = 2967;

    public static final int activity_chooser_view_content = 2968;

    public static final int add = 2969;

    public static final int add_attach = 2970;

    public static final int add_btn_tv = 2971;

    public static final int add_friend = 2972;

    public static final int add_history_item_friend = 2973;

    public static final int add_history_item_group = 2974;

    public static final int add_record = 2975;

    public static final int advert_iv = 2976;

    public static final int alertTitle = 2977;

    public static final int aligned = 2978;

    public static final int always = 2979;

    public static final int anchor_center = 2980;

    public static final int androidx_compose_ui_view_composition_context = 2981;

    public static final int animateToEnd = 2982;

    public static final int animateToStart = 2983;

    public static final int arrow = 2984;

    public static final int articleNum = 2985;

    public static final int asConfigured = 2986;

    public static final int async = 2987;

    public static final int attach_layout = 2988;

    public static final int audio_record = 2989;

    public static final int auto = 2990;

    public static final int autoComplete = 2991;

    public static final int autoCompleteToEnd = 2992;

    public static final int autoCompleteToStart = 2993;

    public static final int back = 2994;

    public static final int back_rl = 2995;

    public static final int bar_go_back_btn = 2996;

    public static final int base_loading_layout = 2997;

    public static final int baseline = 2998;

    public static final int beginning = 2999;

    public static final int blocking = 3000;

    public static final int bold = 3001;

    public static final int bond_code = 3002;

    public static final int bond_name = 3003;

    public static final int bottom = 3004;

    public static final int bottom_controller = 3005;

    public static final int bottom_line = 3006;

    public static final int bottom_ll = 3007;

    public static final int bottom_rl = 3008;

    public static final int bounce = 3009;

    public static final int btn = 3010;

    public static final int btn_add_friend = 3011;

    public static final int btn_back = 3012;

    public static final int btn_cancle = 3013;

    public static final int btn_chat = 3014;

    public static final int btn_date = 3015;

    public static final int btn_del_exit = 3016;

    public static final int btn_file = 3017;

    public static final int btn_friend = 3018;

    public static final int btn_media = 3019;

    public static final int btn_nav_back = 3020;

    public static final int btn_neg = 3021;

    public static final int btn_ok = 3022;

    public static final int btn_pass = 3023;

    public static final int btn_pos = 3024;

    public static final int btn_preview = 3025;

    public static final int btn_select = 3026;

    public static final int btn_send_msg = 3027;

    public static final int bubble_layout = 3028;

    public static final int buttonPanel = 3029;

    public static final int calendar_gridview_now = 3030;

    public static final int calendar_gridview_old = 3031;

    public static final int cancel = 3032;

    public static final int cancel_action = 3033;

    public static final int cancel_btn_tv = 3034;

    public static final int cancel_button = 3035;

    public static final int cb_choose = 3036;

    /**
     * This is the lowercase counterpart of CENTER (2896). The two are different fields with
     * different values.
     */
    public static final int center = 3037;

    public static final int center_controller = 3038;

    public static final int chain = 3039;

    public static final int chat_input_bar_layout = 3040;

    public static final int chat_root_body = 3041;

    public static final int check = 3042;

    public static final int check_box = 3043;

    public static final int check_btn = 3044;

    public static final int checkbox = 3045;

    public static final int checked = 3046;

    public static final int chip = 3047;

    public static final int chip1 = 3048;

    public static final int chip2 = 3049;

    public static final int chip3 = 3050;

    public static final int chip_group = 3051;

    public static final int choose = 3052;

    public static final int choose_image_gridview = 3053;

    public static final int choose_item_image = 3054;

    public static final int choose_item_imagePlayer = 3055;

    public static final int choose_item_select = 3056;

    public static final int choose_item_square = 3057;

    public static final int choose_iv = 3058;

    public static final int choose_tv = 3059;

    public static final int chronometer = 3060;

    public static final int city_list = 3061;

    public static final int city_name = 3062;

    public static final int city_title = 3063;

    public static final int clean_notify = 3064;

    public static final int clear_text = 3065;

    public static final int close = 3066;

    public static final int collapseActionView = 3067;

    public static final int compose_view_saveable_id_tag = 3068;

    public static final int confirm = 3069;

    public static final int confirm_btn_tv = 3070;

    public static final int confirm_button = 3071;

    public static final int container = 3072;

    public static final int content = 3073;

    public static final int contentPanel = 3074;

    public static final int content_list = 3075;

    public static final int coordinator = 3076;

    public static final int cos = 3077;

    public static final int count_tv = 3078;

    public static final int cur_time_text = 3079;

    public static final int custom = 3080;

    public static final int customPanel = 3081;

    public static final int cut = 3082;

    public static final int dataBinding = 3083;

    public static final int date_picker_actions = 3084;

    public static final int day = 3085;

    public static final int decelerate = 3086;

    public static final int decelerateAndComplete = 3087;

    public static final int decor_content_parent = 3088;

    public static final int default_activity_button = 3089;

    public static final int definition_recycler_view_in_player = 3090;

    public static final int delete = 3091;

    public static final int delete_iv = 3092;

    public static final int delete_ll = 3093;

    public static final int deltaRelative = 3094;

    public static final int design_bottom_sheet = 3095;

    public static final int design_menu_item_action_area = 3096;

    public static final int design_menu_item_action_area_stub = 3097;

    public static final int design_menu_item_text = 3098;

    public static final int design_navigation_view = 3099;

    public static final int dialog_arrow_left = 3100;

    public static final int dialog_button = 3101;

    public static final int dialog_list = 3102;

    public static final int dialog_loading_view = 3103;

    public static final int dialog_mine_ll = 3104;

    public static final int dialog_mygridview = 3105;

    public static final int dialog_right_ll = 3106;

    public static final int dialog_title = 3107;

    public static final int dialog_title_dim = 3108;

    public static final int disableHome = 3109;

    public static final int divide = 3110;

    public static final int dragDown = 3111;

    public static final int dragEnd = 3112;

    public static final int dragLeft = 3113;

    public static final int dragRight = 3114;

    public static final int dragStart = 3115;

    public static final int dragUp = 3116;

    public static final int dropdown_menu = 3117;

    public static final int easeIn = 3118;

    public static final int easeInOut = 3119;

    public static final int easeOut = 3120;

    public static final int edit_query = 3121;

    public static final int edittext = 3122;

    public static final int edt_content = 3123;

    public static final int emotion_layout = 3124;

    public static final int emotion_root = 3125;

    public static final int empty_bg = 3126;

    public static final int end = 3127;

    public static final int end_padder = 3128;

    public static final int end_time_text = 3129;

    public static final int error_hint = 3130;

    public static final int error_msg = 3131;

    public static final int et_add_desc = 3132;

    public static final int et_add_remarks = 3133;

    public static final int et_desc = 3134;

    public static final int et_group = 3135;

    public static final int et_input = 3136;

    public static final int et_input_content = 3137;

    public static final int et_owner = 3138;

    public static final int expand_activities_button = 3139;

    public static final int expanded_menu = 3140;

    public static final int f1 = 3141;

    public static final int fade = 3142;

    public static final int fail_tv = 3143;

    public static final int fileName = 3144;

    public static final int file_desc_tv = 3145;

    public static final int file_layout = 3146;

    public static final int fill = 3147;

    public static final int filled = 3148;

    public static final int filter_arrow = 3149;

    public static final int filter_title = 3150;

    public static final int finger_center = 3151;

    public static final int finish_icon = 3152;

    public static final int first_divide = 3153;

    public static final int first_line = 3154;

    public static final int first_line_ll = 3155;

    public static final int fixed = 3156;

    public static final int fl_fragment = 3157;

    public static final int fl_menu = 3158;

    public static final int fl_menu_step = 3159;

    public static final int fl_video_container = 3160;

    public static final int fl_video_play_layout = 3161;

    public static final int fl_video_play_progressBar = 3162;

    public static final int flip = 3163;

    public static final int floating = 3164;

    public static final int folder_select_btn = 3165;

    public static final int forever = 3166;

    public static final int fragment_container = 3167;

    public static final int fragment_container_view_tag = 3168;

    public static final int friend_group_item = 3169;

    public static final int frist_line = 3170;

    public static final int full_screen_btn = 3171;

    public static final int ghost_view = 3172;

    public static final int ghost_view_holder = 3173;

    public static final int glide_custom_view_target_tag = 3174;

    public static final int go_back_btn = 3175;

    public static final int go_back_iv = 3176;

    public static final int gone = 3177;

    public static final int gps_hint = 3178;

    public static final int gps_located = 3179;

    public static final int gps_zone = 3180;

    /**
     * The three grid names sort 'V' (0x56), then '_' (0x5F), then 'v' (0x76). That gives gridView
     * 3181, grid_view 3182 and gridview 3183. The names differ only in case or an underscore, so
     * they are easy to swap by mistake, and each swap yields a different id.
     */
    public static final int gridView = 3181;

    public static final int grid_view = 3182;

    public static final int gridview = 3183;

    public static final int group_chat_root = 3184;

    public static final int group_divider = 3185;

    public static final int header_bar = 3186;

    public static final int hide_in_inspector_tag = 3187;

    public static final int home = 3188;

    public static final int homeAsUp = 3189;

    public static final int honorRequest = 3190;

    public static final int hot_cities = 3191;

    public static final int hot_city_title = 3192;

    public static final int icon = 3193;

    public static final int icon_group = 3194;

    /**
     * A name that is a prefix of another sorts first. So id_dir_item_count (3195) precedes
     * id_dir_item_counts (3196), and the same holds for the image and name pairs below.
     */
    public static final int id_dir_item_count = 3195;

    public static final int id_dir_item_counts = 3196;

    public static final int id_dir_item_image = 3197;

    public static final int id_dir_item_images = 3198;

    public static final int id_dir_item_name = 3199;

    public static final int id_dir_item_names = 3200;

    public static final int ifRoom = 3201;

    public static final int ignore = 3202;

    public static final int ignoreRequest = 3203;

    public static final int im_chat_record_query_llayout = 3204;

    public static final int im_chat_root_layout = 3205;

    public static final int im_forward_search = 3206;

    public static final int im_layout_send_file = 3207;

    public static final int im_layout_send_image = 3208;

    public static final int im_layout_send_video = 3209;

    public static final int im_receiver_file = 3210;

    public static final int im_receiver_image = 3211;

    public static final int im_receiver_video = 3212;

    public static final int image = 3213;

    public static final int imageView = 3214;

    public static final int imageView2 = 3215;

    public static final int image_iv = 3216;

    public static final int img_center = 3217;

    public static final int img_line = 3218;

    public static final int img_num = 3219;

    public static final int img_placeholder = 3220;

    public static final int info = 3221;

    public static final int inspection_slot_table_set = 3222;

    public static final int invisible = 3223;

    public static final int is_read_tv = 3224;

    public static final int italic = 3225;

    public static final int itemClick = 3226;

    public static final int item_bank_name = 3227;

    public static final int item_bottom_line = 3228;

    public static final int item_check_iv = 3229;

    public static final int item_emotion_root = 3230;

    public static final int item_grade = 3231;

    public static final int item_grade_bank = 3232;

    public static final int item_grade_status = 3233;

    public static final int item_grade_time = 3234;

    public static final int item_img = 3235;

    public static final int item_layout = 3236;

    public static final int item_text = 3237;

    public static final int item_title = 3238;

    public static final int item_touch_helper_previous_elevation = 3239;

    public static final int item_tv = 3240;

    public static final int iv = 3241;

    public static final int iv_audio_record = 3242;

    public static final int iv_avatar = 3243;

    public static final int iv_avatar_friend = 3244;

    public static final int iv_avatar_group = 3245;

    public static final int iv_back = 3246;

    public static final int iv_close = 3247;

    public static final int iv_del = 3248;

    public static final int iv_emotion = 3249;

    public static final int iv_error = 3250;

    public static final int iv_file_icon = 3251;

    public static final int iv_image = 3252;

    public static final int iv_img = 3253;

    public static final int iv_item_emotion = 3254;

    public static final int iv_load_more = 3255;

    public static final int iv_menu_icon = 3256;

    public static final int iv_mine_avatar = 3257;

    public static final int iv_mine_file_icon = 3258;

    public static final int iv_mine_video_first_frame = 3259;

    public static final int iv_mine_video_start_button = 3260;

    public static final int iv_other_chat_image = 3261;

    public static final int iv_other_file_icon = 3262;

    public static final int iv_other_video_first_frame = 3263;

    public static final int iv_other_video_start_button = 3264;

    public static final int iv_play_video = 3265;

    public static final int iv_rece_voice = 3266;

    public static final int iv_receiver_avatar = 3267;

    public static final int iv_record_del = 3268;

    public static final int iv_remind = 3269;

    public static final int iv_send_avatar = 3270;

    public static final int iv_send_image = 3271;

    public static final int iv_send_voice = 3272;

    public static final int iv_start_record = 3273;

    public static final int iv_suc = 3274;

    public static final int iv_type = 3275;

    public static final int iv_video_first_frame = 3276;

    public static final int jumpToEnd = 3277;

    public static final int jumpToStart = 3278;

    public static final int lLayout_bg = 3279;

    public static final int labeled = 3280;

    public static final int largeLabel = 3281;

    public static final int layout = 3282;

    public static final int layout_group_user_name = 3283;

    public static final int layout_no_data = 3284;

    public static final int layout_rece_audio = 3285;

    public static final int layout_send_audio = 3286;

    /**
     * This is the lowercase counterpart of LEFT (2897), and its value is 3287.
     */
    public static final int left = 3287;

    public static final int left_sfuv = 3288;

    public static final int line = 3289;

    public static final int line1 = 3290;

    public static final int line3 = 3291;

    public static final int line_rl = 3292;

    public static final int linear = 3293;

    public static final int listMode = 3294;

    public static final int list_item = 3295;

    public static final int list_pop_dir = 3296;

    public static final int list_view = 3297;

    public static final int listview = 3298;

    public static final int ll = 3299;

    public static final int ll_audio = 3300;

    public static final int ll_btn = 3301;

    public static final int ll_container = 3302;

    public static final int ll_content = 3303;

    public static final int ll_load_more = 3304;

    public static final int ll_loading = 3305;

    public static final int ll_notice_root = 3306;

    public static final int ll_recycleview = 3307;

    public static final int ll_remind = 3308;

    public static final int ll_remind_title = 3309;

    public static final int ll_top = 3310;

    public static final int llayout = 3311;

    public static final int llayout_add_history_date = 3312;

    public static final int llayout_center = 3313;

    public static final int llayout_left = 3314;

    public static final int lll = 3315;

    public static final int load_more_load_end_view = 3316;

    public static final int load_more_load_fail_view = 3317;

    public static final int load_more_loading_view = 3318;

    public static final int loading_circle = 3319;

    public static final int loading_iv = 3320;

    public static final int loading_ll = 3321;

    public static final int loading_progress = 3322;

    public static final int loading_text = 3323;

    public static final int loading_tv = 3324;

    public static final int lock_screen_btn = 3325;

    public static final int market_base_rate_viewpage = 3326;

    public static final int mask = 3327;

    public static final int masked = 3328;

    public static final int mdialog_left_tab = 3329;

    public static final int mdialog_line = 3330;

    public static final int mdialog_msg = 3331;

    public static final int mdialog_right_tab = 3332;

    public static final int mdialog_title = 3333;

    public static final int media_actions = 3334;

    public static final int media_definition_text = 3335;

    public static final int media_list_btn = 3336;

    public static final int media_name_text = 3337;

    public static final int media_next = 3338;

    public static final int media_pre = 3339;

    public static final int media_progress = 3340;

    public static final int media_speed_text = 3341;

    public static final int menu_tv = 3342;

    public static final int message = 3343;

    public static final int message_1_tv = 3344;

    public static final int message_2_tv = 3345;

    public static final int message_3_tv = 3346;

    public static final int message_head_tv = 3347;

    public static final int middle = 3348;

    public static final int mine_file_progressbar = 3349;

    public static final int mini = 3350;

    public static final int month_grid = 3351;

    public static final int month_navigation_bar = 3352;

    public static final int month_navigation_fragment_toggle = 3353;

    public static final int month_navigation_next = 3354;

    public static final int month_navigation_previous = 3355;

    public static final int month_time_now = 3356;

    public static final int month_time_old = 3357;

    public static final int month_title = 3358;

    public static final int more_tv = 3359;

    public static final int motion_base = 3360;

    public static final int mtrl_calendar_day_selector_frame = 3361;

    public static final int mtrl_calendar_days_of_week = 3362;

    public static final int mtrl_calendar_frame = 3363;

    public static final int mtrl_calendar_main_pane = 3364;

    public static final int mtrl_calendar_months = 3365;

    public static final int mtrl_calendar_selection_frame = 3366;

    public static final int mtrl_calendar_text_input_frame = 3367;

    public static final int mtrl_calendar_year_selector_frame = 3368;

    public static final int mtrl_card_checked_layer_id = 3369;

    /**
     * This is the last entry of the id class, at 3370. The first is BLOCK at 2887.
     */
    public static final int mtrl_child_content_container = 3370;
  }

  /**
   * Identifiers of integer resources, numbered one apart from 3737 to 3757 (21 fields). They
   * follow the same character-code ordering as the id class. Each field holds the identifier used
   * to look a value up, not the value itself.
   */
  public static final class integer {
    /**
     * 3737 identifies the resource named abc_config_activityDefaultDur; it is not a duration in
     * milliseconds. A number from this class is only meaningful as a lookup key.
     */
    public static final int abc_config_activityDefaultDur = 3737;

    public static final int abc_config_activityShortDur = 3738;

    public static final int app_bar_elevation_anim_duration = 3739;

    public static final int bottom_sheet_slide_duration = 3740;

    /**
     * This field holds an identifier, not an alpha value. Any opacity has to be fetched with this
     * key rather than taken from 3741.
     */
    public static final int cancel_button_image_alpha = 3741;

    public static final int config_tooltipAnimTime = 3742;

    public static final int design_snackbar_text_max_lines = 3743;

    public static final int design_tab_indicator_anim_duration_ms = 3744;

    public static final int hide_password_duration = 3745;

    /**
     * The character-count limit lives in the resource this identifier points to. The number 3746
     * is not the limit.
     */
    public static final int mtrl_badge_max_character_count = 3746;

    public static final int mtrl_btn_anim_delay_ms = 3747;

    public static final int mtrl_btn_anim_duration_ms = 3748;

    public static final int mtrl_calendar_header_orientation = 3749;

    public static final int mtrl_calendar_selection_text_lines = 3750;

    public static final int mtrl_calendar_year_selector_span = 3751;

    public static final int mtrl_card_anim_delay_ms = 3752;

    public static final int mtrl_card_anim_duration_ms = 3753;

    public static final int mtrl_chip_anim_duration = 3754;

    public static final int mtrl_tab_indicator_anim_duration_ms = 3755;

    public static final int show_password_duration = 3756;

    /**
     * This is the last entry of the integer class, at 3757. The first is
     * abc_config_activityDefaultDur at 3737.
     */
    public static final int status_bar_notification_info_maxnum = 3757;
  }
}
