package com.belvinex.noto;

public final class R {
  private R() {}

  public static final class animator {
    private animator() {}

    public static int elevation_animator = 2130837507;
  }

  public static final class attr {
    private attr() {}

    public static int notoBackgroundColor = 2130969464;

    public static int notoPrimaryColor = 2130969465;

    public static int notoSecondaryColor = 2130969466;

    public static int notoSurfaceColor = 2130969467;
  }

  public static final class color {
    private color() {}

    public static int chip_stroke_color_selector = 2131099696;

    public static int clock_number_color_selector = 2131099697;

    public static int colorAccentBlack = 2131099698;

    public static int colorAccentBlue = 2131099699;

    public static int colorAccentBlueGray = 2131099700;

    public static int colorAccentBrown = 2131099701;

    public static int colorAccentCyan = 2131099702;

    public static int colorAccentDeepGreen = 2131099703;

    public static int colorAccentDeepOrange = 2131099704;

    public static int colorAccentDeepPurple = 2131099705;

    public static int colorAccentGray = 2131099706;

    public static int colorAccentGreen = 2131099707;

    public static int colorAccentIndigo = 2131099708;

    public static int colorAccentLightBlue = 2131099709;

    public static int colorAccentLightGreen = 2131099710;

    public static int colorAccentLightPink = 2131099711;

    public static int colorAccentLightRed = 2131099712;

    public static int colorAccentOrange = 2131099713;

    public static int colorAccentPink = 2131099714;

    public static int colorAccentPurple = 2131099715;

    public static int colorAccentRed = 2131099716;

    public static int colorAccentTeal = 2131099717;

    public static int colorAccentYellow = 2131099718;

    public static int colorBackground = 2131099719;

    public static int colorBackgroundVariant = 2131099720;

    public static int colorPrimary = 2131099721;

    public static int colorSecondary = 2131099722;

    public static int colorSurface = 2131099723;

    public static int colorSurfaceVariant = 2131099724;

    public static int colorTextHighlight = 2131099725;

    public static int day_night_toggle_text_color_selector = 2131099726;

    public static int ic_launcher_background = 2131099776;

    public static int tab_icon_color_selector = 2131100454;
  }

  public static final class dimen {
    private dimen() {}

    public static int dialog_item_divider_height = 2131165326;

    public static int elevation_extra_large = 2131165329;

    public static int elevation_extra_small = 2131165330;

    public static int elevation_large = 2131165331;

    public static int elevation_none = 2131165332;

    public static int elevation_normal = 2131165333;

    public static int elevation_small = 2131165334;

    public static int padding_bottom = 2131165987;

    public static int size_extra_huge = 2131165988;

    public static int size_extra_large = 2131165989;

    public static int size_extra_small = 2131165990;

    public static int size_extra_tiny = 2131165991;

    public static int size_huge = 2131165992;

    public static int size_large = 2131165993;

    public static int size_normal = 2131165994;

    public static int size_small = 2131165995;

    public static int size_tiny = 2131165996;

    public static int spacing_extra_large = 2131165998;

    public static int spacing_extra_small = 2131165999;

    public static int spacing_huge = 2131166000;

    public static int spacing_large = 2131166001;

    public static int spacing_normal = 2131166002;

    public static int spacing_small = 2131166003;
  }

  public static final class drawable {
    private drawable() {}

    public static int cursor_shape = 2131230865;

    public static int dialog_item_divider = 2131230871;

    public static int dialog_item_shape = 2131230872;

    public static int dialog_shape = 2131230873;

    public static int divider = 2131230874;

    public static int folder_item_shape = 2131230877;

    public static int folder_list_widget_preview = 2131230878;

    public static int generic_item_selector = 2131230881;

    public static int generic_ripple_shape = 2131230882;

    public static int generic_shape = 2131230883;

    public static int head_view_shape = 2131230884;

    public static int header_item_shape = 2131230885;

    public static int ic_china = 2131230893;

    public static int ic_copyright = 2131230896;

    public static int ic_create_folder_foreground = 2131230897;

    public static int ic_create_note_foreground = 2131230898;

    public static int ic_czech = 2131230899;

    public static int ic_email = 2131230900;

    public static int ic_france = 2131230901;

    public static int ic_germany = 2131230902;

    public static int ic_github_logo = 2131230903;

    public static int ic_italy = 2131230904;

    public static int ic_korea = 2131230906;

    public static int ic_launcher_airplane_background = 2131230907;

    public static int ic_launcher_blossom_ice_background = 2131230908;

    public static int ic_launcher_dark_alpine_background = 2131230909;

    public static int ic_launcher_dark_rain_background = 2131230910;

    public static int ic_launcher_dark_side_background = 2131230911;

    public static int ic_launcher_earth_background = 2131230912;

    public static int ic_launcher_fire_background = 2131230913;

    public static int ic_launcher_foreground = 2131230914;

    public static int ic_launcher_futuristic_background = 2131230915;

    public static int ic_launcher_purpleberry_background = 2131230916;

    public static int ic_launcher_sanguine_sun_background = 2131230917;

    public static int ic_lithuania = 2131230918;

    public static int ic_note_foreground = 2131230926;

    public static int ic_portugal = 2131230927;

    public static int ic_round_add_24 = 2131230928;

    public static int ic_round_add_to_home_screen_24 = 2131230929;

    public static int ic_round_all_inbox_24 = 2131230930;

    public static int ic_round_all_notes_24 = 2131230931;

    public static int ic_round_archive_24 = 2131230932;

    public static int ic_round_arrow_down_24 = 2131230933;

    public static int ic_round_assignment_24 = 2131230934;

    public static int ic_round_attribution_24 = 2131230935;

    public static int ic_round_auto_awesome_24 = 2131230936;

    public static int ic_round_back_24 = 2131230937;

    public static int ic_round_body_24 = 2131230938;

    public static int ic_round_brightness_24 = 2131230939;

    public static int ic_round_calendar_24 = 2131230940;

    public static int ic_round_cancel_24 = 2131230941;

    public static int ic_round_carousel_24 = 2131230942;

    public static int ic_round_check_24 = 2131230943;

    public static int ic_round_check_all_24 = 2131230944;

    public static int ic_round_check_circle_24 = 2131230945;

    public static int ic_round_check_circle_outline_24 = 2131230946;

    public static int ic_round_circle_24 = 2131230947;

    public static int ic_round_collapse_24 = 2131230948;

    public static int ic_round_continuous_search_24 = 2131230949;

    public static int ic_round_control_point_duplicate_24 = 2131230950;

    public static int ic_round_copy_24 = 2131230951;

    public static int ic_round_delete_24 = 2131230952;

    public static int ic_round_delete_sweep_24 = 2131230953;

    public static int ic_round_do_not_disturb_24 = 2131230954;

    public static int ic_round_drag_handle_24 = 2131230955;

    public static int ic_round_edit_24 = 2131230956;

    public static int ic_round_edit_notifications_24 = 2131230957;

    public static int ic_round_editor_24 = 2131230958;

    public static int ic_round_email_24 = 2131230959;

    public static int ic_round_error_24 = 2131230960;

    public static int ic_round_expand_24 = 2131230961;

    public static int ic_round_favorite_24 = 2131230962;

    public static int ic_round_file_copy_24 = 2131230963;

    public static int ic_round_file_download_24 = 2131230964;

    public static int ic_round_file_upload_24 = 2131230965;

    public static int ic_round_filtering_24 = 2131230966;

    public static int ic_round_find_in_page_24 = 2131230967;

    public static int ic_round_fingerprint_24 = 2131230968;

    public static int ic_round_folder_24 = 2131230969;

    public static int ic_round_folder_general_24 = 2131230970;

    public static int ic_round_folder_move_in_24 = 2131230971;

    public static int ic_round_folder_move_out_24 = 2131230972;

    public static int ic_round_folder_open_24 = 2131230973;

    public static int ic_round_font_24 = 2131230974;

    public static int ic_round_fullscreen_24 = 2131230975;

    public static int ic_round_home_24 = 2131230976;

    public static int ic_round_import_export_24 = 2131230977;

    public static int ic_round_info_24 = 2131230978;

    public static int ic_round_inventory_24 = 2131230979;

    public static int ic_round_key_24 = 2131230980;

    public static int ic_round_language_24 = 2131230981;

    public static int ic_round_lock_24 = 2131230982;

    public static int ic_round_lock_open_24 = 2131230983;

    public static int ic_round_menu_24 = 2131230984;

    public static int ic_round_merge_24 = 2131230985;

    public static int ic_round_more_24 = 2131230986;

    public static int ic_round_move_24 = 2131230987;

    public static int ic_round_new_folder_24 = 2131230988;

    public static int ic_round_new_label_24 = 2131230989;

    public static int ic_round_next_page_24 = 2131230990;

    public static int ic_round_none_24 = 2131230991;

    public static int ic_round_notification_add_24 = 2131230992;

    public static int ic_round_notifications_active_24 = 2131230993;

    public static int ic_round_noto_24 = 2131230994;

    public static int ic_round_open_externally_24 = 2131230995;

    public static int ic_round_ordering_24 = 2131230996;

    public static int ic_round_person_24 = 2131230997;

    public static int ic_round_pin_24 = 2131230998;

    public static int ic_round_pin_off_24 = 2131230999;

    public static int ic_round_pinned_folder_24 = 2131231000;

    public static int ic_round_policy_24 = 2131231001;

    public static int ic_round_previous_page_24 = 2131231002;

    public static int ic_round_quick_exit_24 = 2131231003;

    public static int ic_round_rate_review_24 = 2131231004;

    public static int ic_round_reading_mode_24 = 2131231005;

    public static int ic_round_redo_24 = 2131231006;

    public static int ic_round_redo_history_24 = 2131231007;

    public static int ic_round_reorder_24 = 2131231008;

    public static int ic_round_report_problem_24 = 2131231009;

    public static int ic_round_schedule_24 = 2131231010;

    public static int ic_round_search_24 = 2131231011;

    public static int ic_round_settings_24 = 2131231012;

    public static int ic_round_share_24 = 2131231013;

    public static int ic_round_shield_24 = 2131231014;

    public static int ic_round_sorting_24 = 2131231015;

    public static int ic_round_table_view_24 = 2131231016;

    public static int ic_round_tag_24 = 2131231017;

    public static int ic_round_theme_24 = 2131231018;

    public static int ic_round_timer_24 = 2131231019;

    public static int ic_round_title_24 = 2131231020;

    public static int ic_round_translate_24 = 2131231021;

    public static int ic_round_tune_24 = 2131231022;

    public static int ic_round_unarchive_24 = 2131231023;

    public static int ic_round_undo_24 = 2131231024;

    public static int ic_round_undo_history_24 = 2131231025;

    public static int ic_round_updates_24 = 2131231026;

    public static int ic_round_vault_enabled_24 = 2131231027;

    public static int ic_round_vault_off_24 = 2131231028;

    public static int ic_round_view_24 = 2131231029;

    public static int ic_round_view_agenda_24 = 2131231030;

    public static int ic_round_view_grid_24 = 2131231031;

    public static int ic_round_visibility_24 = 2131231032;

    public static int ic_round_warning_24 = 2131231033;

    public static int ic_russia = 2131231034;

    public static int ic_saudi_arabia = 2131231035;

    public static int ic_spain = 2131231037;

    public static int ic_splash_screen = 2131231038;

    public static int ic_telegram_logo = 2131231039;

    public static int ic_telegram_logo_inverse = 2131231040;

    public static int ic_turkey = 2131231041;

    public static int ic_widget_btn_shape = 2131231042;

    public static int label_item_shape = 2131231045;

    public static int launch_background = 2131231046;

    public static int note_item_shape = 2131231108;

    public static int note_label_item_shape = 2131231109;

    public static int note_list_widget_preview = 2131231110;

    public static int noto_color_item_shape = 2131231124;

    public static int round_btn_surface_shape = 2131231125;

    public static int scrollbars_shape = 2131231126;

    public static int settings_item_shape = 2131231127;

    public static int spacing_normal_divider = 2131231128;

    public static int tab_indicator_shape = 2131231129;

    public static int widget_folder_item_shape = 2131231156;

    public static int widget_header_shape_large = 2131231157;

    public static int widget_header_shape_medium = 2131231158;

    public static int widget_header_shape_small = 2131231159;

    public static int widget_note_item_shape = 2131231160;

    public static int widget_shape_large = 2131231161;

    public static int widget_shape_medium = 2131231162;

    public static int widget_shape_small = 2131231163;
  }

  public static final class font {
    private font() {}

    public static int nunito_black = 2131296256;

    public static int nunito_bold = 2131296257;

    public static int nunito_bold_italic = 2131296258;

    public static int nunito_medium = 2131296259;

    public static int nunito_medium_italic = 2131296260;

    public static int nunito_regular = 2131296261;

    public static int nunito_regular_italic = 2131296262;

    public static int nunito_semibold = 2131296263;

    public static int nunito_semibold_italic = 2131296264;

    public static int pacifico = 2131296265;
  }

  public static final class id {
    private id() {}

    public static int abl = 2131361806;

    public static int aboutSettingsFragment = 2131361807;

    public static int action_exportImportDialogFragment_to_progressIndicatorDialogFragment =
        2131361856;

    public static int action_filteredFragment_to_confirmationDialogFragment = 2131361857;

    public static int action_filteredFragment_to_folderFragment = 2131361858;

    public static int action_filteredFragment_to_mainFragment = 2131361859;

    public static int action_filteredFragment_to_noteDialogFragment = 2131361860;

    public static int action_filteredFragment_to_noteFragment = 2131361861;

    public static int action_filteredFragment_to_notePagerFragment = 2131361862;

    public static int action_filteredFragment_to_selectFolderDialogFragment = 2131361863;

    public static int action_folderArchiveFragment_to_confirmationDialogFragment = 2131361864;

    public static int action_folderArchiveFragment_to_noteFragment = 2131361865;

    public static int action_folderArchiveFragment_to_notePagerFragment = 2131361866;

    public static int action_folderDialogFragment_to_confirmationDialogFragment = 2131361867;

    public static int action_folderDialogFragment_to_folderFragment = 2131361868;

    public static int action_folderDialogFragment_to_newFolderFragment = 2131361869;

    public static int action_folderFragment_to_folderArchiveFragment = 2131361870;

    public static int action_folderFragment_to_folderDialogFragment = 2131361871;

    public static int action_folderFragment_to_labelDialogFragment = 2131361872;

    public static int action_folderFragment_to_mainFragment = 2131361873;

    public static int action_folderFragment_to_newLabelDialogFragment = 2131361874;

    public static int action_folderFragment_to_noteDialogFragment = 2131361875;

    public static int action_folderFragment_to_noteFragment = 2131361876;

    public static int action_folderFragment_to_noteListViewDialogFragment = 2131361877;

    public static int action_folderFragment_to_notePagerFragment = 2131361878;

    public static int action_folderFragment_to_noteReminderDialogFragment = 2131361879;

    public static int action_folderFragment_to_noteSelectionDialogFragment = 2131361880;

    public static int action_folderListViewDialogFragment_to_folderListOrderingDialogFragment =
        2131361881;

    public static int action_folderListViewDialogFragment_to_folderListSortingDialogFragment =
        2131361882;

    public static int action_generalSettingsFragment_to_fontDialogFragment = 2131361883;

    public static int action_generalSettingsFragment_to_iconDialogFragment = 2131361884;

    public static int action_generalSettingsFragment_to_languageDialogFragment = 2131361885;

    public static int action_generalSettingsFragment_to_selectFolderDialogFragment = 2131361886;

    public static int action_generalSettingsFragment_to_themeDialogFragment = 2131361887;

    public static int action_global_folderFragment = 2131361888;

    public static int action_global_mainFragment = 2131361889;

    public static int action_global_mainVaultFragment = 2131361890;

    public static int action_global_newFolderFragment = 2131361891;

    public static int action_global_noteFragment = 2131361892;

    public static int action_global_selectFolderDialogFragment = 2131361893;

    public static int action_global_settingsFragment = 2131361894;

    public static int action_labelDialogFragment_to_confirmationDialogFragment = 2131361896;

    public static int action_labelDialogFragment_to_newLabelDialogFragment = 2131361897;

    public static int action_labelDialogFragment_to_reorderLabelDialogFragment = 2131361898;

    public static int action_mainArchiveFragment_to_folderDialogFragment = 2131361899;

    public static int action_mainArchiveFragment_to_folderFragment = 2131361900;

    public static int action_mainDialogFragment_to_mainArchiveFragment = 2131361901;

    public static int action_mainDialogFragment_to_mainVaultFragment = 2131361902;

    public static int action_mainDialogFragment_to_settingsFragment = 2131361903;

    public static int action_mainDialogFragment_to_validateVaultPasscodeDialogFragment =
        2131361904;

    public static int action_mainDialogFragment_to_vaultPasscodeDialogFragment = 2131361905;

    public static int action_mainFragment_to_filteredFragment = 2131361906;

    public static int action_mainFragment_to_folderDialogFragment = 2131361907;

    public static int action_mainFragment_to_folderFragment = 2131361908;

    public static int action_mainFragment_to_folderListViewDialogFragment = 2131361909;

    public static int action_mainFragment_to_mainDialogFragment = 2131361910;

    public static int action_mainFragment_to_newFolderFragment = 2131361911;

    public static int action_mainFragment_to_settingsFragment = 2131361912;

    public static int action_mainVaultFragment_to_folderDialogFragment = 2131361913;

    public static int action_mainVaultFragment_to_folderFragment = 2131361914;

    public static int action_newFolderFragment_to_folderFragment = 2131361920;

    public static int action_newFolderFragment_to_selectFolderDialogFragment = 2131361921;

    public static int action_noteDialogFragment_to_confirmationDialogFragment = 2131361922;

    public static int action_noteDialogFragment_to_noteFragment = 2131361923;

    public static int action_noteDialogFragment_to_notePagerFragment = 2131361924;

    public static int action_noteDialogFragment_to_noteReminderDialogFragment = 2131361925;

    public static int action_noteDialogFragment_to_selectFolderDialogFragment = 2131361926;

    public static int action_noteFragment_to_labelDialogFragment = 2131361927;

    public static int action_noteFragment_to_mainFragment = 2131361928;

    public static int action_noteFragment_to_newLabelDialogFragment = 2131361929;

    public static int action_noteFragment_to_noteDialogFragment = 2131361930;

    public static int action_noteFragment_to_notePagerFragment = 2131361931;

    public static int action_noteFragment_to_noteReminderDialogFragment = 2131361932;

    public static int action_noteFragment_to_undoRedoDialogFragment = 2131361933;

    public static int action_noteListViewDialogFragment_to_noteListFilteringDialogFragment =
        2131361934;

    public static int action_noteListViewDialogFragment_to_noteListGroupingDialogFragment =
        2131361935;

    public static int action_noteListViewDialogFragment_to_noteListOrderingDialogFragment =
        2131361936;

    public static int action_noteListViewDialogFragment_to_noteListSortingDialogFragment =
        2131361937;

    public static int action_notePagerFragment_to_confirmation_dialog_fragment = 2131361938;

    public static int action_notePagerFragment_to_noteFragment = 2131361939;

    public static int action_noteSelectionDialogFragment_to_confirmationDialogFragment =
        2131361940;

    public static int action_noteSelectionDialogFragment_to_notePagerFragment = 2131361941;

    public static int action_noteSelectionDialogFragment_to_progressIndicatorDialogFragment =
        2131361942;

    public static int action_noteSelectionDialogFragment_to_selectFolderDialogFragment =
        2131361943;

    public static int action_readingModeSettingsFragment_to_screenBrightnessLevelDialogFragment =
        2131361944;

    public static int action_settingsFragment_to_aboutSettingsFragment = 2131361945;

    public static int action_settingsFragment_to_exportImportDialogFragment = 2131361946;

    public static int action_settingsFragment_to_generalSettingsFragment = 2131361947;

    public static int action_settingsFragment_to_readingModeSettingsFragment = 2131361948;

    public static int action_settingsFragment_to_reportIssueDialogFragment = 2131361949;

    public static int action_settingsFragment_to_validateVaultPasscodeDialogFragment =
        2131361950;

    public static int action_settingsFragment_to_vaultPasscodeDialogFragment = 2131361951;

    public static int action_settingsFragment_to_vaultSettingsFragment = 2131361952;

    public static int action_vaultSettingsFragment_to_confirmationDialogFragment = 2131361954;

    public static int action_vaultSettingsFragment_to_vaultPasscodeDialogFragment = 2131361955;

    public static int action_vaultSettingsFragment_to_vaultTimeoutDialogFragment = 2131361956;

    public static int add_reminder = 2131361961;

    public static int archive = 2131361977;

    public static int bab = 2131361984;

    public static int bab_selection = 2131361985;

    public static int bab_toolbar = 2131361986;

    public static int btn_cancel = 2131361999;

    public static int btn_close = 2131362000;

    public static int btn_create = 2131362001;

    public static int btn_enable = 2131362002;

    public static int btn_set = 2131362003;

    public static int btn_use_bio = 2131362004;

    public static int btn_validate = 2131362005;

    public static int change_visibility = 2131362021;

    public static int cl = 2131362026;

    public static int confirmationDialogFragment = 2131362039;

    public static int cool = 2131362047;

    public static int cv = 2131362056;

    public static int delete = 2131362063;

    public static int divider = 2131362080;

    public static int divider2 = 2131362081;

    public static int et = 2131362112;

    public static int et_current_passcode = 2131362113;

    public static int et_find_in_note = 2131362114;

    public static int et_new_passcode = 2131362115;

    public static int et_note_body = 2131362116;

    public static int et_note_title = 2131362117;

    public static int et_search = 2131362118;

    public static int exportImportDialogFragment = 2131362123;

    public static int fab = 2131362124;

    public static int fab_delete = 2131362125;

    public static int fab_next = 2131362126;

    public static int fab_previous = 2131362127;

    public static int fab_select_all = 2131362128;

    public static int fab_selection = 2131362129;

    public static int fab_unarchive = 2131362130;

    public static int filteredFragment = 2131362136;

    public static int find_in_note = 2131362137;

    public static int fl = 2131362148;

    public static int folderArchiveFragment = 2131362153;

    public static int folderDialogFragment = 2131362154;

    public static int folderFragment = 2131362155;

    public static int folderListOrderingDialogFragment = 2131362156;

    public static int folderListSortingDialogFragment = 2131362157;

    public static int folderListViewDialogFragment = 2131362158;

    public static int fontDialogFragment = 2131362159;

    public static int generalSettingsFragment = 2131362164;

    public static int ib_copy = 2131362181;

    public static int ib_create = 2131362182;

    public static int ib_drag = 2131362183;

    public static int ib_fab = 2131362184;

    public static int ib_folder_handle = 2131362185;

    public static int ib_more = 2131362186;

    public static int ib_new_label = 2131362187;

    public static int ib_next = 2131362188;

    public static int ib_previous = 2131362189;

    public static int ib_redo = 2131362190;

    public static int ib_redo_history = 2131362191;

    public static int ib_settings = 2131362192;

    public static int ib_sorting = 2131362193;

    public static int ib_undo = 2131362194;

    public static int ib_undo_history = 2131362195;

    public static int ib_visibility = 2131362196;

    public static int iconDialogFragment = 2131362198;

    public static int indicator = 2131362207;

    public static int iv_app_icon = 2131362215;

    public static int iv_edit_widget = 2131362217;

    public static int iv_fab = 2131362218;

    public static int iv_folder_color = 2131362219;

    public static int iv_folder_icon = 2131362220;

    public static int iv_icon = 2131362221;

    public static int iv_selected = 2131362223;

    public static int labelDialogFragment = 2131362226;

    public static int languageDialogFragment = 2131362228;

    public static int ll = 2131362240;

    public static int ll_date = 2131362241;

    public static int ll_edit_widget = 2131362243;

    public static int ll_filtering = 2131362244;

    public static int ll_find_in_note = 2131362245;

    public static int ll_folder = 2131362246;

    public static int ll_header = 2131362247;

    public static int ll_labels = 2131362248;

    public static int ll_reminder = 2131362249;

    public static int ll_time = 2131362250;

    public static int lv = 2131362253;

    public static int mainArchiveFragment = 2131362255;

    public static int mainDialogFragment = 2131362256;

    public static int mainFragment = 2131362257;

    public static int mainVaultFragment = 2131362258;

    public static int merge = 2131362285;

    public static int more = 2131362296;

    public static int nav_graph = 2131362323;

    public static int nav_host_fragment = 2131362324;

    public static int newFolderFragment = 2131362336;

    public static int newLabelDialogFragment = 2131362337;

    public static int noteDialogFragment = 2131362343;

    public static int noteFragment = 2131362344;

    public static int noteListFilteringDialogFragment = 2131362345;

    public static int noteListGroupingDialogFragment = 2131362346;

    public static int noteListOrderingDialogFragment = 2131362347;

    public static int noteListSortingDialogFragment = 2131362348;

    public static int noteListViewDialogFragment = 2131362349;

    public static int notePagerFragment = 2131362350;

    public static int noteReminderDialogFragment = 2131362351;

    public static int noteSelectionDialogFragment = 2131362352;

    public static int notes_view = 2131362353;

    public static int nsv = 2131362358;

    public static int pin = 2131362393;

    public static int progressIndicatorDialogFragment = 2131362399;

    public static int rb = 2131362406;

    public static int readingModeSettingsFragment = 2131362407;

    public static int reading_mode = 2131362408;

    public static int reorderLabelDialogFragment = 2131362410;

    public static int reportIssueDialogFragment = 2131362411;

    public static int rv = 2131362423;

    public static int rv_labels = 2131362424;

    public static int s_note_preview_size = 2131362425;

    public static int s_widget_radius = 2131362426;

    public static int screenBrightnessLevelDialogFragment = 2131362432;

    public static int search = 2131362438;

    public static int selectFolderDialogFragment = 2131362449;

    public static int settingsFragment = 2131362453;

    public static int share = 2131362454;

    public static int share_note = 2131362455;

    public static int slider = 2131362466;

    public static int sw_app_icon = 2131362502;

    public static int sw_edit_widget = 2131362503;

    public static int sw_new_folder = 2131362504;

    public static int sw_notes_count = 2131362505;

    public static int sw_show_note_creation_date = 2131362506;

    public static int sw_widget_header = 2131362507;

    public static int tb = 2131362522;

    public static int themeDialogFragment = 2131362539;

    public static int til = 2131362540;

    public static int til_current_passcode = 2131362541;

    public static int til_find_in_note = 2131362542;

    public static int til_new_passcode = 2131362543;

    public static int til_search = 2131362544;

    public static int tl_folder_layout = 2131362550;

    public static int tl_new_note_cursor_position = 2131362551;

    public static int tl_open_notes_in = 2131362552;

    public static int tv_access_date = 2131362584;

    public static int tv_accessed_at = 2131362585;

    public static int tv_all_label = 2131362586;

    public static int tv_app_name = 2131362589;

    public static int tv_archive_folder = 2131362592;

    public static int tv_archive_note = 2131362593;

    public static int tv_archive_notes = 2131362594;

    public static int tv_confirmation = 2131362595;

    public static int tv_copy_note = 2131362596;

    public static int tv_copy_notes = 2131362597;

    public static int tv_copy_to_clipboard = 2131362598;

    public static int tv_created_at = 2131362599;

    public static int tv_creation_date = 2131362600;

    public static int tv_current_passcode = 2131362601;

    public static int tv_date = 2131362602;

    public static int tv_date_value = 2131362603;

    public static int tv_delete_folder = 2131362604;

    public static int tv_delete_label = 2131362605;

    public static int tv_delete_note = 2131362606;

    public static int tv_delete_notes = 2131362607;

    public static int tv_dialog_title = 2131362608;

    public static int tv_duplicate_note = 2131362609;

    public static int tv_duplicate_notes = 2131362610;

    public static int tv_edit_folder = 2131362611;

    public static int tv_edit_label = 2131362612;

    public static int tv_filtering = 2131362614;

    public static int tv_filtering_value = 2131362615;

    public static int tv_folder = 2131362616;

    public static int tv_folder_color = 2131362617;

    public static int tv_folder_layout = 2131362618;

    public static int tv_folder_notes_count = 2131362619;

    public static int tv_folder_notes_count_rtl = 2131362620;

    public static int tv_folder_title = 2131362621;

    public static int tv_folder_value = 2131362622;

    public static int tv_folders_archive = 2131362623;

    public static int tv_folders_count = 2131362624;

    public static int tv_folders_count_rtl = 2131362625;

    public static int tv_folders_vault = 2131362626;

    public static int tv_index = 2131362628;

    public static int tv_label = 2131362629;

    public static int tv_label_title = 2131362630;

    public static int tv_merge_notes = 2131362631;

    public static int tv_move_note = 2131362632;

    public static int tv_move_notes = 2131362633;

    public static int tv_new_note_cursor_position = 2131362634;

    public static int tv_new_note_shortcut = 2131362635;

    public static int tv_new_vault_passcode = 2131362636;

    public static int tv_note_body = 2131362637;

    public static int tv_note_preview_size = 2131362638;

    public static int tv_note_title = 2131362639;

    public static int tv_notes_count = 2131362640;

    public static int tv_notes_count_rtl = 2131362641;

    public static int tv_open_in = 2131362642;

    public static int tv_open_notes_in = 2131362643;

    public static int tv_parent_folder = 2131362644;

    public static int tv_parent_folder_option = 2131362645;

    public static int tv_pin_folder = 2131362648;

    public static int tv_pin_note = 2131362649;

    public static int tv_pin_notes = 2131362650;

    public static int tv_placeholder = 2131362651;

    public static int tv_reading_mode = 2131362652;

    public static int tv_remind_me = 2131362653;

    public static int tv_reminder = 2131362654;

    public static int tv_reorder_label = 2131362655;

    public static int tv_settings = 2131362656;

    public static int tv_share_note = 2131362657;

    public static int tv_share_notes = 2131362658;

    public static int tv_text = 2131362659;

    public static int tv_time = 2131362660;

    public static int tv_time_value = 2131362661;

    public static int tv_title = 2131362662;

    public static int tv_vault_folder = 2131362663;

    public static int tv_widget_radius = 2131362664;

    public static int tv_word_count = 2131362665;

    public static int tv_word_count_rtl = 2131362666;

    public static int unarchive = 2131362667;

    public static int undoRedoDialogFragment = 2131362669;

    public static int v_divider = 2131362674;

    public static int v_folder = 2131362675;

    public static int v_head = 2131362676;

    public static int v_label = 2131362677;

    public static int v_note = 2131362678;

    public static int validateVaultPasscodeDialogFragment = 2131362679;

    public static int vaultPasscodeDialogFragment = 2131362680;

    public static int vaultSettingsFragment = 2131362681;

    public static int vaultTimeoutDialogFragment = 2131362682;

    public static int vp = 2131362693;

    public static int widget = 2131362696;
  }

  public static final class integer {
    private integer() {}

    public static int animation_duration = 2131427330;
  }

  public static final class layout {
    private layout() {}

    public static int all_folders_item = 2131558428;

    public static int all_label_item = 2131558429;

    public static int app_activity = 2131558430;

    public static int dialog_fragment_toolbar = 2131558447;

    public static int divider_item = 2131558448;

    public static int filtered_fragment = 2131558449;

    public static int filtered_item = 2131558450;

    public static int folder_archive_fragment = 2131558452;

    public static int folder_dialog_fragment = 2131558453;

    public static int folder_fragment = 2131558454;

    public static int folder_item = 2131558455;

    public static int folder_list_widget = 2131558456;

    public static int folder_list_widget_config_activity = 2131558457;

    public static int folder_list_widget_preview = 2131558458;

    public static int header_item = 2131558459;

    public static int horizontal_linear_layout_group = 2131558460;

    public static int label_dialog_fragment = 2131558463;

    public static int label_item = 2131558464;

    public static int label_list_item = 2131558465;

    public static int label_order_item = 2131558466;

    public static int main_archive_fragment = 2131558473;

    public static int main_dialog_fragment = 2131558474;

    public static int main_fragment = 2131558475;

    public static int main_vault_fragment = 2131558476;

    public static int new_folder_fragment = 2131558523;

    public static int new_label_dialog_fragment = 2131558524;

    public static int new_label_item = 2131558525;

    public static int none_item = 2131558526;

    public static int note_dialog_fragment = 2131558527;

    public static int note_fragment = 2131558528;

    public static int note_item = 2131558529;

    public static int note_label_item = 2131558530;

    public static int note_list_widget = 2131558531;

    public static int note_list_widget_config_activity = 2131558532;

    public static int note_list_widget_preview = 2131558533;

    public static int note_pager_fragment = 2131558534;

    public static int note_reading_mode_fragment = 2131558535;

    public static int note_reminder_dialog_fragment = 2131558536;

    public static int note_selection_dialog_fragment = 2131558537;

    public static int noto_color_item = 2131558553;

    public static int placeholder_item = 2131558554;

    public static int progress_indicator_item = 2131558555;

    public static int quick_note_dialog_fragment = 2131558556;

    public static int reorder_label_dialog_fragment = 2131558557;

    public static int select_folder_dialog_fragment = 2131558561;

    public static int slider_view = 2131558562;

    public static int undo_redo_dialog_fragment = 2131558575;

    public static int undo_redo_item = 2131558576;

    public static int validate_vault_passcode_dialog_fragment = 2131558577;

    public static int vault_passcode_dialog_fragment = 2131558578;

    public static int vertical_linear_layout_group = 2131558579;

    public static int widget_folder_item = 2131558581;

    public static int widget_note_item = 2131558582;

    public static int widget_note_label_item = 2131558583;
  }

  public static final class menu {
    private menu() {}

    public static int folder_menu = 2131689472;

    public static int folder_multi_selection_menu = 2131689473;

    public static int folder_single_selection_menu = 2131689474;

    public static int folder_toolbar_menu = 2131689475;

    public static int generic_menu = 2131689476;

    public static int note_menu = 2131689477;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_create_folder = 2131755008;

    public static int ic_create_folder_round = 2131755009;

    public static int ic_create_note = 2131755010;

    public static int ic_create_note_round = 2131755011;

    public static int ic_launcher = 2131755012;

    public static int ic_launcher_airplane = 2131755013;

    public static int ic_launcher_airplane_round = 2131755014;

    public static int ic_launcher_background = 2131755015;

    public static int ic_launcher_blossom_ice = 2131755016;

    public static int ic_launcher_blossom_ice_round = 2131755017;

    public static int ic_launcher_dark_alpine = 2131755018;

    public static int ic_launcher_dark_alpine_round = 2131755019;

    public static int ic_launcher_dark_rain = 2131755020;

    public static int ic_launcher_dark_rain_round = 2131755021;

    public static int ic_launcher_dark_side = 2131755022;

    public static int ic_launcher_dark_side_round = 2131755023;

    public static int ic_launcher_earth = 2131755024;

    public static int ic_launcher_earth_round = 2131755025;

    public static int ic_launcher_fire = 2131755026;

    public static int ic_launcher_fire_round = 2131755027;

    public static int ic_launcher_futuristic = 2131755028;

    public static int ic_launcher_futuristic_round = 2131755029;

    public static int ic_launcher_purpleberry = 2131755030;

    public static int ic_launcher_purpleberry_round = 2131755031;

    public static int ic_launcher_round = 2131755032;

    public static int ic_launcher_sanguine_sun = 2131755033;

    public static int ic_launcher_sanguine_sun_round = 2131755034;

    public static int ic_note = 2131755035;

    public static int ic_note_round = 2131755036;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131820544;
  }

  public static final class plurals {
    private plurals() {}

    public static int delete_note = 2131886080;

    public static int delete_note_confirmation = 2131886081;

    public static int delete_note_description = 2131886082;

    public static int folders_count = 2131886083;

    public static int note_copied_to_clipboard = 2131886085;

    public static int note_is_archived = 2131886086;

    public static int note_is_copied = 2131886087;

    public static int note_is_deleted = 2131886088;

    public static int note_is_duplicated = 2131886089;

    public static int note_is_moved = 2131886090;

    public static int note_is_pinned = 2131886091;

    public static int note_is_unarchived = 2131886092;

    public static int note_is_unpinned = 2131886093;

    public static int notes_count = 2131886094;

    public static int notes_filtered_count = 2131886095;

    public static int notes_filtered_selected_count = 2131886096;

    public static int notes_selected_count = 2131886097;

    public static int reading_mode_notes_count = 2131886098;

    public static int share_note = 2131886099;

    public static int words_count = 2131886100;

    public static int words_found_count = 2131886101;

    public static int words_selected_count = 2131886102;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 2131951616;
  }

  public static final class string {
    private string() {}

    public static int about = 2132017179;

    public static int about_app = 2132017180;

    public static int access_date = 2132017181;

    public static int accessed = 2132017182;

    public static int add_new_note_shortcut = 2132017183;

    public static int add_note_reminder = 2132017184;

    public static int add_to_vault = 2132017185;

    public static int after_12_hours = 2132017186;

    public static int after_1_hour = 2132017187;

    public static int after_4_hours = 2132017188;

    public static int agree_continue = 2132017189;

    public static int airplane = 2132017190;

    public static int all = 2132017191;

    public static int all_folders = 2132017192;

    public static int all_notes = 2132017193;

    public static int alphabetical = 2132017194;

    public static int app_icon = 2132017196;

    public static int app_icons = 2132017197;

    public static int app_icons_license_value = 2132017198;

    public static int app_icons_value = 2132017199;

    public static int app_name = 2132017200;

    public static int apply = 2132017202;

    public static int arabic = 2132017203;

    public static int arabic_proofreader = 2132017204;

    public static int arabic_proofreader_url = 2132017205;

    public static int archive = 2132017206;

    public static int archive_folder = 2132017207;

    public static int archive_is_empty = 2132017208;

    public static int archive_vaulted_folder_confirmation = 2132017209;

    public static int archive_vaulted_folder_description = 2132017210;

    public static int archived = 2132017211;

    public static int ascending = 2132017212;

    public static int back = 2132017213;

    public static int bio_auth = 2132017214;

    public static int bio_auth_description = 2132017215;

    public static int black_theme = 2132017218;

    public static int blossom_ice = 2132017219;

    public static int body = 2132017220;

    public static int cancel_reminder = 2132017234;

    public static int change_passcode = 2132017235;

    public static int clear = 2132017239;

    public static int close_vault = 2132017243;

    public static int collapse = 2132017244;

    public static int color = 2132017245;

    public static int contact_us = 2132017247;

    public static int continuous_search = 2132017248;

    public static int continuous_search_description = 2132017249;

    public static int copy = 2132017250;

    public static int copy_to = 2132017251;

    public static int copying_notes = 2132017252;

    public static int copyright = 2132017253;

    public static int create_file_failed = 2132017254;

    public static int create_folder = 2132017255;

    public static int create_label = 2132017256;

    public static int create_note = 2132017257;

    public static int create_widget = 2132017258;

    public static int created = 2132017259;

    public static int creation_date = 2132017260;

    public static int creator = 2132017261;

    public static int creator_name = 2132017262;

    public static int credits = 2132017263;

    public static int current = 2132017264;

    public static int current_passcode = 2132017265;

    public static int current_vault_passcode = 2132017266;

    public static int czech = 2132017267;

    public static int czech_translator = 2132017268;

    public static int czech_translator_url = 2132017269;

    public static int dark_alpine = 2132017270;

    public static int dark_rain = 2132017271;

    public static int dark_side = 2132017272;

    public static int dark_theme = 2132017273;

    public static int data_is_exported = 2132017274;

    public static int data_is_imported = 2132017275;

    public static int date = 2132017276;

    public static int delete = 2132017280;

    public static int delete_folder = 2132017281;

    public static int delete_folder_confirmation = 2132017282;

    public static int delete_folder_description = 2132017283;

    public static int delete_label = 2132017284;

    public static int delete_label_confirmation = 2132017285;

    public static int delete_label_description = 2132017286;

    public static int descending = 2132017287;

    public static int developer = 2132017289;

    public static int developer_name = 2132017290;

    public static int disable = 2132017291;

    public static int disable_vault = 2132017292;

    public static int disable_vault_confirmation = 2132017293;

    public static int disable_vault_description = 2132017294;

    public static int do_not_disturb = 2132017295;

    public static int do_not_disturb_description = 2132017296;

    public static int drag = 2132017297;

    public static int duplicate = 2132017299;

    public static int earth = 2132017300;

    public static int edit = 2132017301;

    public static int edit_folder = 2132017302;

    public static int edit_folders_widget = 2132017303;

    public static int edit_label = 2132017304;

    public static int edit_note_reminder = 2132017305;

    public static int edit_notes_widget = 2132017306;

    public static int edit_widget = 2132017307;

    public static int edit_widget_button = 2132017308;

    public static int editor = 2132017309;

    public static int email = 2132017310;

    public static int empty_title = 2132017311;

    public static int enable_vault = 2132017312;

    public static int enable_vault_message = 2132017313;

    public static int english = 2132017314;

    public static int enter_vault_passcode = 2132017315;

    public static int exclusive = 2132017318;

    public static int exclusive_description = 2132017319;

    public static int exit = 2132017320;

    public static int expand = 2132017321;

    public static int export_data = 2132017322;

    public static int export_import_data = 2132017323;

    public static int exporting_data = 2132017324;

    public static int exporting_failed = 2132017325;

    public static int filtering = 2132017331;

    public static int find_in_note = 2132017332;

    public static int fire = 2132017343;

    public static int folder = 2132017344;

    public static int folder_archive = 2132017345;

    public static int folder_is_archived = 2132017346;

    public static int folder_is_deleted = 2132017347;

    public static int folder_is_empty = 2132017348;

    public static int folder_is_pinned = 2132017349;

    public static int folder_is_unarchived = 2132017350;

    public static int folder_is_unpinned = 2132017351;

    public static int folder_is_unvaulted = 2132017352;

    public static int folder_is_vaulted = 2132017353;

    public static int folder_options = 2132017354;

    public static int folder_title = 2132017355;

    public static int folders = 2132017356;

    public static int folders_archive = 2132017357;

    public static int folders_notes_count = 2132017358;

    public static int folders_vault = 2132017359;

    public static int folders_view = 2132017360;

    public static int follow_system = 2132017361;

    public static int french = 2132017362;

    public static int french_translator = 2132017363;

    public static int french_translator2 = 2132017364;

    public static int french_translator2_url = 2132017365;

    public static int french_translator_url = 2132017366;

    public static int full_screen_description = 2132017367;

    public static int full_screen_mode = 2132017368;

    public static int futuristic = 2132017369;

    public static int general = 2132017370;

    public static int german = 2132017374;

    public static int german_translator = 2132017375;

    public static int github = 2132017376;

    public static int grid = 2132017377;

    public static int grouping = 2132017378;

    public static int hide = 2132017379;

    public static int high = 2132017381;

    public static int icon = 2132017382;

    public static int immediately = 2132017384;

    public static int import_data = 2132017385;

    public static int importing_data = 2132017386;

    public static int importing_failed = 2132017387;

    public static int inclusive = 2132017389;

    public static int inclusive_description = 2132017390;

    public static int indonesian = 2132017392;

    public static int invalid_passcode = 2132017393;

    public static int italian = 2132017394;

    public static int italian_translator = 2132017395;

    public static int italian_translator2 = 2132017396;

    public static int italian_translator2_url = 2132017397;

    public static int italian_translator_url = 2132017398;

    public static int just_now = 2132017400;

    public static int keep_screen_on = 2132017401;

    public static int keep_screen_on_description = 2132017402;

    public static int korean = 2132017403;

    public static int korean_translator = 2132017404;

    public static int korean_translator_url = 2132017405;

    public static int label = 2132017406;

    public static int label_is_deleted = 2132017407;

    public static int label_options = 2132017408;

    public static int labels_order = 2132017409;

    public static int language = 2132017410;

    public static int layout = 2132017411;

    public static int learn_more = 2132017412;

    public static int license = 2132017413;

    public static int license_value = 2132017414;

    public static int light_theme = 2132017415;

    public static int list = 2132017416;

    public static int lithuanian = 2132017417;

    public static int lithuanian_translator = 2132017418;

    public static int lithuanian_translator_url = 2132017419;

    public static int loading_content = 2132017422;

    public static int low = 2132017423;

    public static int main_interface = 2132017496;

    public static int main_interface_description = 2132017497;

    public static int manual = 2132017498;

    public static int max = 2132017521;

    public static int medium = 2132017522;

    public static int merge = 2132017523;

    public static int min = 2132017524;

    public static int monospace = 2132017525;

    public static int more_options = 2132017526;

    public static int move_to = 2132017527;

    public static int moving_notes = 2132017528;

    public static int new_folder = 2132017594;

    public static int new_folder_button = 2132017595;

    public static int new_folders_widget = 2132017596;

    public static int new_label = 2132017597;

    public static int new_note_button = 2132017598;

    public static int new_note_cursor_position = 2132017599;

    public static int new_note_reminder = 2132017600;

    public static int new_notes_widget = 2132017601;

    public static int new_passcode = 2132017602;

    public static int new_vault_passcode = 2132017603;

    public static int next = 2132017604;

    public static int no_archived_notes_found = 2132017605;

    public static int no_file_is_selected = 2132017606;

    public static int no_folder_is_selected = 2132017607;

    public static int no_folders_found = 2132017608;

    public static int no_notes_found = 2132017609;

    public static int no_notes_found_labels = 2132017610;

    public static int no_notes_found_search = 2132017611;

    public static int no_recent_notes_found = 2132017612;

    public static int no_relevant_folders_found = 2132017613;

    public static int no_relevant_notes_found = 2132017614;

    public static int no_scheduled_notes_found = 2132017615;

    public static int none = 2132017616;

    public static int not_finished = 2132017617;

    public static int note_is_saved = 2132017619;

    public static int note_is_unarchived = 2132017620;

    public static int note_options = 2132017621;

    public static int note_preview_size = 2132017622;

    public static int notes = 2132017623;

    public static int notes_are_merged = 2132017624;

    public static int notes_font = 2132017625;

    public static int notes_view = 2132017626;

    public static int nunito = 2132017627;

    public static int okay = 2132017629;

    public static int on_app_close = 2132017631;

    public static int open_notes_in = 2132017632;

    public static int open_with = 2132017633;

    public static int options = 2132017634;

    public static int ordering = 2132017635;

    public static int other = 2132017636;

    public static int parent_folder = 2132017637;

    public static int passcode = 2132017638;

    public static int passcode_doesnt_match = 2132017639;

    public static int passcode_empty_message = 2132017640;

    public static int passcode_length_message = 2132017641;

    public static int permission_not_granted = 2132017647;

    public static int pin = 2132017648;

    public static int pinned = 2132017649;

    public static int portuguese = 2132017650;

    public static int portuguese_translator = 2132017651;

    public static int preview_auto_scroll = 2132017652;

    public static int preview_auto_scroll_description = 2132017653;

    public static int previous = 2132017654;

    public static int privacy_policy = 2132017655;

    public static int privacy_policy_content = 2132017656;

    public static int privacy_policy_description = 2132017657;

    public static int progress = 2132017658;

    public static int purpleberry = 2132017659;

    public static int quick_exit = 2132017660;

    public static int quick_exit_description = 2132017661;

    public static int quick_note = 2132017662;

    public static int quick_note_folder = 2132017663;

    public static int quick_note_folder_description = 2132017664;

    public static int reading_mode = 2132017667;

    public static int recent = 2132017668;

    public static int redo = 2132017669;

    public static int redo_history = 2132017670;

    public static int remember_scrolling_position = 2132017671;

    public static int remember_scrolling_position_description = 2132017672;

    public static int reminder = 2132017673;

    public static int reminder_date = 2132017674;

    public static int reminder_is_cancelled = 2132017675;

    public static int reminder_is_set = 2132017676;

    public static int reminder_time = 2132017677;

    public static int reminders = 2132017678;

    public static int remove_from_vault = 2132017679;

    public static int reorder_label = 2132017680;

    public static int report_issue = 2132017681;

    public static int russian = 2132017682;

    public static int russian_translator = 2132017683;

    public static int russian_translator_url = 2132017684;

    public static int sanguine_sun = 2132017685;

    public static int save_to_noto = 2132017686;

    public static int scheduled = 2132017687;

    public static int screen_brightness_level = 2132017688;

    public static int screen_brightness_level_description = 2132017689;

    public static int search = 2132017691;

    public static int select = 2132017696;

    public static int select_all = 2132017697;

    public static int select_folder = 2132017698;

    public static int select_folder_archive = 2132017699;

    public static int set_reminder = 2132017701;

    public static int settings = 2132017702;

    public static int share_with = 2132017703;

    public static int show = 2132017704;

    public static int show_note_creation_date = 2132017705;

    public static int show_notes_count = 2132017706;

    public static int show_notes_count_description = 2132017707;

    public static int simplified_chinese = 2132017710;

    public static int simplified_chinese_translator = 2132017711;

    public static int simplified_chinese_translator_url = 2132017712;

    public static int sorting = 2132017713;

    public static int source_code = 2132017714;

    public static int spanish = 2132017715;

    public static int spanish_translator = 2132017716;

    public static int spanish_translator_url = 2132017717;

    public static int strict = 2132017719;

    public static int strict_description = 2132017720;

    public static int system_black_theme = 2132017722;

    public static int system_dark_theme = 2132017723;

    public static int tamil = 2132017725;

    public static int text_copied = 2132017727;

    public static int theme = 2132017728;

    public static int time = 2132017733;

    public static int timeout = 2132017734;

    public static int timeout_description = 2132017735;

    public static int title = 2132017736;

    public static int translations = 2132017739;

    public static int turkish = 2132017789;

    public static int turkish_proofreader = 2132017790;

    public static int turkish_proofreader_url = 2132017791;

    public static int turkish_translator = 2132017792;

    public static int turkish_translator_url = 2132017793;

    public static int unarchive = 2132017794;

    public static int undo = 2132017795;

    public static int undo_history = 2132017796;

    public static int unpin = 2132017797;

    public static int update_folder = 2132017798;

    public static int update_label = 2132017799;

    public static int update_passcode = 2132017800;

    public static int update_reminder = 2132017801;

    public static int update_widget = 2132017802;

    public static int use_bio = 2132017803;

    public static int use_passcode = 2132017810;

    public static int user_agreement = 2132017812;

    public static int validate = 2132017813;

    public static int vault = 2132017814;

    public static int vault_is_disabled = 2132017815;

    public static int vault_is_empty = 2132017816;

    public static int vault_is_enabled = 2132017817;

    public static int vault_is_open = 2132017818;

    public static int vault_passcode_has_changed = 2132017819;

    public static int vault_passcode_message = 2132017820;

    public static int vault_setup = 2132017821;

    public static int vault_timeout = 2132017822;

    public static int version = 2132017823;

    public static int version_is_copied = 2132017824;

    public static int very_high = 2132017825;

    public static int very_low = 2132017826;

    public static int whats_new = 2132017827;

    public static int whats_new_in = 2132017828;

    public static int widget_header = 2132017829;

    public static int widget_radius = 2132017830;

    public static int without_label = 2132017831;
  }

  public static final class style {
    private style() {}

    public static int AppBarLayout = 2132082701;

    public static int BaseDialogFragment = 2132082985;

    public static int BaseTheme = 2132082986;

    public static int BottomSheetDialog = 2132082988;

    public static int ClickableView = 2132082993;

    public static int DatePickerDialog = 2132082994;

    public static int DatePickerDialog_Blue = 2132082995;

    public static int DatePickerDialog_BlueGray = 2132082996;

    public static int DatePickerDialog_Brown = 2132082997;

    public static int DatePickerDialog_Cyan = 2132082998;

    public static int DatePickerDialog_DayShape = 2132082999;

    public static int DatePickerDialog_DeepGreen = 2132083000;

    public static int DatePickerDialog_DeepOrange = 2132083001;

    public static int DatePickerDialog_DeepPurple = 2132083002;

    public static int DatePickerDialog_Gray = 2132083003;

    public static int DatePickerDialog_Green = 2132083004;

    public static int DatePickerDialog_HeaderDivider = 2132083005;

    public static int DatePickerDialog_HeaderLayout = 2132083006;

    public static int DatePickerDialog_HeaderSelection = 2132083007;

    public static int DatePickerDialog_HeaderTitle = 2132083008;

    public static int DatePickerDialog_HeaderToggleButton = 2132083009;

    public static int DatePickerDialog_Indigo = 2132083010;

    public static int DatePickerDialog_LightBlue = 2132083011;

    public static int DatePickerDialog_LightGreen = 2132083012;

    public static int DatePickerDialog_LightPink = 2132083013;

    public static int DatePickerDialog_LightRed = 2132083014;

    public static int DatePickerDialog_Orange = 2132083015;

    public static int DatePickerDialog_Pink = 2132083016;

    public static int DatePickerDialog_Purple = 2132083017;

    public static int DatePickerDialog_Red = 2132083018;

    public static int DatePickerDialog_Teal = 2132083019;

    public static int DatePickerDialog_TextInputLayout = 2132083020;

    public static int DatePickerDialog_Yellow = 2132083021;

    public static int DateTimePickerDialog_DialogShape = 2132083022;

    public static int DialogItem = 2132083027;

    public static int DialogSectionItem = 2132083028;

    public static int DialogTitle = 2132083029;

    public static int ExtendedFab = 2132083039;

    public static int FabShapeAppearanceOverlay = 2132083040;

    public static int FolderNotesCountTextView = 2132083043;

    public static int FolderTitleTextView = 2132083044;

    public static int LabelItem = 2132083045;

    public static int Launcher_Theme = 2132083046;

    public static int Launcher_Theme_Base = 2132083047;

    public static int LightBlackTheme = 2132083048;

    public static int LightDarkTheme = 2132083049;

    public static int ListDialogItem = 2132083050;

    public static int ListDialogItemValue = 2132083051;

    public static int MaterialButton = 2132083072;

    public static int MaterialSecondaryButton = 2132083073;

    public static int NoteBodyEditText = 2132083074;

    public static int NoteBodyTextView = 2132083075;

    public static int NoteDateTextView = 2132083076;

    public static int NoteTitleEditText = 2132083077;

    public static int NoteTitleTextView = 2132083078;

    public static int PlaceholderTextView = 2132083079;

    public static int ProgressIndicator = 2132083095;

    public static int SearchTextInputLayout = 2132083114;

    public static int SettingsItem = 2132083115;

    public static int Slider = 2132083179;

    public static int SliderLabel = 2132083180;

    public static int SliderLabelShapeAppearance = 2132083181;

    public static int SliderLabelTextAppearance = 2132083182;

    public static int Snackbar = 2132083183;

    public static int SnackbarTextView = 2132083184;

    public static int SplashScreen = 2132083185;

    public static int SubtitleTextView = 2132083187;

    public static int TabItemTextAppearance = 2132083188;

    public static int TabLayout = 2132083189;

    public static int TextInputEditText = 2132083315;

    public static int TextInputLayout = 2132083316;

    public static int TimePickerDialog = 2132083539;

    public static int TimePickerDialog_Blue = 2132083540;

    public static int TimePickerDialog_BlueGray = 2132083541;

    public static int TimePickerDialog_Brown = 2132083542;

    public static int TimePickerDialog_Chip = 2132083543;

    public static int TimePickerDialog_ChipTextAppearance = 2132083544;

    public static int TimePickerDialog_Clock = 2132083545;

    public static int TimePickerDialog_Cyan = 2132083546;

    public static int TimePickerDialog_DayNightToggle = 2132083547;

    public static int TimePickerDialog_DeepGreen = 2132083548;

    public static int TimePickerDialog_DeepOrange = 2132083549;

    public static int TimePickerDialog_DeepPurple = 2132083550;

    public static int TimePickerDialog_Gray = 2132083551;

    public static int TimePickerDialog_Green = 2132083552;

    public static int TimePickerDialog_Indigo = 2132083553;

    public static int TimePickerDialog_LightBlue = 2132083554;

    public static int TimePickerDialog_LightGreen = 2132083555;

    public static int TimePickerDialog_LightPink = 2132083556;

    public static int TimePickerDialog_LightRed = 2132083557;

    public static int TimePickerDialog_Orange = 2132083558;

    public static int TimePickerDialog_Pink = 2132083559;

    public static int TimePickerDialog_Purple = 2132083560;

    public static int TimePickerDialog_Red = 2132083561;

    public static int TimePickerDialog_ShapeAppearance = 2132083562;

    public static int TimePickerDialog_Teal = 2132083563;

    public static int TimePickerDialog_TextInputEditText = 2132083564;

    public static int TimePickerDialog_TextInputEditTextOverlay = 2132083565;

    public static int TimePickerDialog_TextInputLayout = 2132083566;

    public static int TimePickerDialog_TitleTextAppearance = 2132083567;

    public static int TimePickerDialog_Yellow = 2132083568;

    public static int Toolbar = 2132083569;

    public static int ToolbarTitleTextAppearance = 2132083570;

    public static int ToolbarWithSubtitle = 2132083571;

    public static int TransparentTheme = 2132083572;

    public static int WidgetFolderNotesCountTextView = 2132083958;

    public static int WidgetFolderTitleTextView = 2132083959;

    public static int WidgetNoteBodyTextView = 2132083960;

    public static int WidgetNoteDateTextView = 2132083961;

    public static int WidgetNoteTitleTextView = 2132083962;

    public static int WidgetPlaceholderTextView = 2132083963;

    public static int WidgetTitle = 2132083964;
  }

  public static final class xml {
    private xml() {}

    public static int folder_list_widget_provider = 2132213761;

    public static int note_list_widget_provider = 2132213763;
  }
}
