package com.prilator.heaxc.mi;

/*
 * Holds the nested resource-ID holder classes for string, raw and mipmap entries.
 */
public final class R {

    public static final class string {
        public static final int status_bar_notification_info_overflow=2131230720;
        public static final int bloc_vlive_anchor_offline_sign=2131231476;
        public static final int bloc_vlive_anchor_offline_tip=2131231477;
        public static final int bloc_vlive_anchor_online=2131231478;
        public static final int bloc_vlive_anchor_stay_out=2131231479;
        public static final int bloc_vlive_attention_rate=2131231480;
        public static final int bloc_vlive_attention_rate_no_mh=2131231481;
        public static final int bloc_vlive_audio_login_tip=2131231482;
        public static final int bloc_vlive_auth_manager=2131231483;
        public static final int bloc_vlive_balance_not_enough=2131231484;
        public static final int bloc_vlive_become_anchor=2131231485;
        public static final int bloc_vlive_begain_live=2131231486;
        public static final int bloc_vlive_can_not_enter_room_by_shot_off=2131231487;
        public static final int bloc_vlive_can_send_message=2131231488;
        public static final int bloc_vlive_cancel=2131231489;
        public static final int bloc_vlive_cancle_follow=2131231490;
        public static final int bloc_vlive_cancle_follow_successed=2131231491;
        public static final int bloc_vlive_change_room_loading=2131231492;
        public static final int bloc_vlive_charm_all_list_difference=2131231493;
        public static final int bloc_vlive_charm_devote_list=2131231494;
        public static final int bloc_vlive_charm_list=2131231495;
        public static final int bloc_vlive_charm_rank=2131231496;
        public static final int bloc_vlive_charm_value=2131231497;
        public static final int bloc_vlive_charm_value_no_mh=2131231498;
        public static final int bloc_vlive_charm_week_list=2131231499;
        public static final int bloc_vlive_check_network=2131231500;
        public static final int bloc_vlive_confirm=2131231501;
        public static final int bloc_vlive_confirm_give=2131231502;
        public static final int bloc_vlive_connect_mc=2131231503;
        public static final int bloc_vlive_connect_mc_apply=2131231504;
        public static final int bloc_vlive_create_room=2131231505;
        public static final int bloc_vlive_down_mic=2131231506;
        public static final int bloc_vlive_exit_room=2131231507;
        public static final int bloc_vlive_frequent_operation=2131231508;
        public static final int bloc_vlive_gag=2131231509;
        public static final int bloc_vlive_gap_mic=2131231510;
        public static final int bloc_vlive_get_config_failed=2131231511;
        public static final int bloc_vlive_get_rank_info_loading=2131231512;
        public static final int bloc_vlive_get_room_config= 2131231513;
        public static final int bloc_vlive_give_gift=2131231514;
        public static final int bloc_vlive_go_now=2131231515;
        public static final int bloc_vlive_god_list = 2131231542;
        public static final int bloc_vlive_has_no_gift_info=2131231543;
        public static final int bloc_vlive_has_no_more =2131231544;
        public static final int bloc_vlive_invite=2131231545;
        public static final int bloc_vlive_invite_mc_online =2131231546;
        public static final int bloc_vlive_invite_title=2131231547;
        public static final int bloc_vlive_jiejin=2131231548;
        public static final int bloc_vlive_jiemai=2131231549;
        public static final int bloc_vlive_jinmai=2131231550;
        public static final int bloc_vlive_kindly_reminder=2131231551;
        public static final int bloc_vlive_linamai_application=2131231552;
        public static final int bloc_vlive_list=2131231553;
        public static final int bloc_vlive_list_rank=2131231554;
        public static final int bloc_vlive_live=2131231555;
        public static final int bloc_vlive_live_over_now=2131231556;
        public static final int bloc_vlive_living=2131231557;
        public static final int bloc_vlive_load_failed=2131231558;
        public static final int bloc_vlive_make_friend_add_friend=2131231559;
        public static final int bloc_vlive_make_friend_already_in_exit_room=2131231560;
        public static final int bloc_vlive_make_friend_change_room_name=2131231561;
        public static final int bloc_vlive_make_friend_change_room_password=2131231562;
        public static final int bloc_vlive_make_friend_charm_value=2131231563;
        public static final int bloc_vlive_make_friend_feng=2131231564;
        public static final int bloc_vlive_make_friend_get_room_config=2131231565;
        public static final int bloc_vlive_make_friend_gift_effect=2131231566;
        public static final int bloc_vlive_make_friend_gift_message=2131231567;
        public static final int bloc_vlive_make_friend_hall=2131231568;
        public static final int bloc_vlive_make_friend_hint_password=2131231569;
        public static final int bloc_vlive_make_friend_hint_roomname=2131231570;
        public static final int bloc_vlive_make_friend_leave=2131231571;
        public static final int bloc_vlive_make_friend_load_fail=2131231572;
        public static final int bloc_vlive_make_friend_notice=2131231573;
        public static final int bloc_vlive_make_friend_offline=2131231574;
        public static final int bloc_vlive_make_friend_online_num=2131231575;
        public static final int bloc_vlive_make_friend_password_emtry=2131231576;
        public static final int bloc_vlive_make_friend_person_online=2131231577;
        public static final int bloc_vlive_make_friend_point_value=2131231578;
        public static final int bloc_vlive_make_friend_room_id=2131231579;
        public static final int bloc_vlive_make_friend_room_list=2131231580;
        public static final int bloc_vlive_make_friend_room_member=2131231581;
        public static final int bloc_vlive_make_friend_room_name=2131231582;
        public static final int bloc_vlive_make_friend_room_name_emtry=2131231583;
        public static final int bloc_vlive_make_friend_room_password=2131231584;
        public static final int bloc_vlive_make_friend_room_setting=2131231585;
        public static final int bloc_vlive_make_friend_room_uplevel =2131231586;
        public static final int bloc_vlive_make_friend_search=2131231587;
        public static final int bloc_vlive_make_friend_search_result=2131231588;
        public static final int bloc_vlive_make_friend_send_gift=2131231589;
        public static final int bloc_vlive_make_friend_sure=2131231590;
        public static final int bloc_vlive_message_can_not_null=2131231591;
        public static final int bloc_vlive_my_charm=2131231592;
        public static final int bloc_vlive_my_followed_anchor=2131231593;
        public static final int bloc_vlive_my_gx=2131231594;
        public static final int bloc_vlive_my_rank=2131231595;
        public static final int bloc_vlive_name=2131231596;
        public static final int bloc_vlive_network_is_connect=2131231597;
        public static final int bloc_vlive_no_live=2131231598;
        public static final int bloc_vlive_no_live_auth=2131231599;
        public static final int bloc_vlive_no_onlist=2131231600;
        public static final int bloc_vlive_not_enter_list=2131231601;
        public static final int bloc_vlive_not_enter_shot_off_room=2131231607;
        public static final int bloc_vlive_not_send_message_by_gag=2131231608;
        public static final int bloc_vlive_online_num =2131231609;
        public static final int bloc_vlive_operation_failed=2131231610;
        public static final int bloc_vlive_operation_failed_try_again=2131231611;
        public static final int bloc_vlive_operation_success=2131231612;
        public static final int bloc_vlive_out_mic_failed=2131231613;
        public static final int bloc_vlive_out_mic_successed=2131231614;
        
    	public static final int bloc_vlive_please_input_chat_content=2131231615;
        public static final int bloc_vlive_pwd_not_null=2131231616;
        public static final int bloc_vlive_rank_of_me=2131231617;
        public static final int bloc_vlive_role_low=2131231618;
        public static final int bloc_vlive_room=2131231619;
        public static final int bloc_vlive_room_level_limit=2131231620;
        public static final int bloc_vlive_room_name_overrun=2131231621;
        public static final int bloc_vlive_save=2131231622;
        public static final int bloc_vlive_selected_send_gift=2131231623;
        public static final int bloc_vlive_self_info_not_complete=2131231624;
        public static final int bloc_vlive_send_message=2131231625;
        public static final int bloc_vlive_send_mic_failed=2131231626;
        public static final int bloc_vlive_send_mic_successed=2131231627;
        public static final int bloc_vlive_set_cant_send_msg=2131231628;
        public static final int bloc_vlive_set_manager=2131231629;
        public static final int bloc_vlive_shot_mc=2131231630;
        public static final int bloc_vlive_shot_off_not_in =2131231631;
        public static final int bloc_vlive_shot_person=2131231632;
        public static final int bloc_vlive_speak_with_author=2131231633;
        public static final int bloc_vlive_start_live=2131231634;
        public static final int bloc_vlive_start_live_failed=2131231635;
        public static final int bloc_vlive_stop_live=2131231636;
        public static final int bloc_vlive_system_anchor=2131231637;
        public static final int bloc_vlive_system_manager=2131231638;
        public static final int bloc_vlive_system_msg=2131231639;
        public static final int bloc_vlive_system_public=2131231640;
        public static final int bloc_vlive_unkown=2131231641;
        public static final int bloc_vlive_week_list=2131231642;
        public static final int bloc_vlive_whos_room=2131231643;
        public static final int bloc_wait=2131231516;
        public static final int bloc_wait_retry=2131231517;
        public static final int bloc_web_live_version_unsupport=2131231518;
        public static final int bloc_web_retry=2131231519;
        public static final int bloc_web_save_album=2131231520;
        public static final int hus_float_gift_realname_tip = 2131231602;
      
        public static final int coinStorePanel_0001 = 2131231262;
        public static final int common_Bad = 2131231263;
        public static final int common_Fail = 2131231264;
        public static final int common_dailyBad = 2131231265;
        public static final int common_not = 2131231266;
        public static final int customer_0001 = 2131231267;
        public static final int digWinPanel_0001 = 2131231268;
        public static final int facebook_app_id = 2131231269;
        public static final int fb_login_protocol_scheme = 2131231270;
        public static final int logo_text = 2131231271;
        public static final int missionReward_0001 = 2131231272;
        public static final int missionReward_0002 = 2131231273;
        public static final int missionReward_0003 = 2131231274;
        public static final int networkConfirmBox_0001 = 2131231275;
        public static final int piggyTower_0001 = 2131231276;
        public static final int piggyTower_0002 = 2131231277;
        public static final int piggyTower_0003 = 2131231278;
        public static final int smallTipBox_0001 = 2131231279;
        public static final int smallTipBox_0002 = 2131231280;
        public static final int smallTipBox_0003 = 2131231281;
        public static final int towerLeaderBoardPanel_0001 = 2131231282;
        public static final int towerLeaderBoardPanel_0002 = 2131231283;
        public static final int towerLeaderBoardPanel_0003 = 2131231284;
        public static final int towerLeaderBoardPanel_0004 = 2131231285;
        public static final int towerLeaderBoardPanel_0005 = 2131231286;
        public static final int towerLeaderBoardPanel_0006 = 2131231287;
        public static final int towerLeaderBoardPanel_0007 = 2131231288;
        public static final int towerLeaderBoardPanel_0008 = 2131231289;
        public static final int towerLeaderBoardPanel_0009 = 2131231290;
        public static final int towerSceneUi_0001 = 2131231291;
        public static final int towerSceneUi_0002 = 2131231292;
        public static final int towerSceneUi_0003 = 2131231293;
        public static final int towerSceneUi_0004 = 2131231294;
        public static final int towerSceneUi_0005 = 2131231295;
        public static final int unlockpanel_0001 = 2131231296;
        public static final int unlockpanel_0002 = 2131231297;
        public static final int unlockpanel_0003 = 2131231298;
        public static final int unlockpanel_0004 = 2131231299;
        public static final int unlockpanel_0005 = 2131231300;
        public static final int unlockpanel_0006 = 2131231301;
        public static final int unlockpanel_0007 = 2131231302;
        public static final int unlockpanel_0008 = 2131231303;
        public static final int unlockpanel_0009 = 2131231304;
    
	    public static final int btn_hide = 2131231368;
	    public static final int no_longer_remind = 2131231367;
	    public static final int shake = 2131231369;
	    public static final int float_hide_tip_text = 2131231371;
	    public static final int show_box = 2131231370;
	    
	    public static final int fault_notice_button_text=2131231372;
      
	    public static final int btn_ok = 2131231373;
	    public static final int btn_cancel = 2131231374;
	    public static final int network_error=2131231375;
	    public static final int service_downloading = 2131231377;
	    public static final int start_download_service = 2131231376;
	    public static final int install_gameservice = 2131231382;
	    public static final int verify_now = 2131231385;
	    public static final int verify_pay_fail = 2131231386;
	    
		public static final int download_fail = 2131231401;
		public static final int no_url = 2131231400;

		
		public static final int payeco_error_init1 = 2131231402;
		public static final int payeco_error_init2 = 2131231403;
		public static final int payeco_error_init3 = 2131231404;
		public static final int payeco_error_init4 = 2131231405;
		public static final int payeco_error_init5 = 2131231406;
		public static final int payeco_error_init6 = 2131231407;
		public static final int payeco_error_init7 = 2131231408;
		public static final int payeco_error_init8 = 2131231409;
		public static final int payeco_error_init9 = 2131231410;
		
		public static final int payeco_error_orderquery1 = 2131231411;
		public static final int payeco_error_orderquery2 = 2131231412;
		public static final int payeco_error_upfile1 = 2131231413;
		public static final int payeco_error_upfile2 = 2131231414;
		public static final int payeco_error_upfile3 = 2131231415;
		public static final int payeco_error_upfile4 = 2131231416;
		public static final int payeco_error_upfile5 = 2131231417;
		public static final int payeco_error_params1 = 2131231418;
		public static final int payeco_error_params2 = 2131231419;
		public static final int payeco_error_params3 = 2131231420;
		public static final int payeco_error_params4 = 2131231421;
		public static final int payeco_error_params5 = 2131231422;
		public static final int payeco_error_params6 = 2131231423;
		public static final int payeco_error_secure1 = 2131231424;
		public static final int payeco_error_secure2 = 2131231425;
		public static final int payeco_error_secure3 = 2131231426;
		public static final int payeco_error_secure4 = 2131231427;
		public static final int payeco_error_jsbrige = 2131231428;
		public static final int payeco_error_view = 2131231429;
		
		public static final int payeco_tip_errcode = 2131231430;
		public static final int payeco_tip_errmsg = 2131231431;
		public static final int payeco_tip_jsbridge_success = 2131231432;
		public static final int payeco_tip_jsbridge_faile = 2131231433;
		public static final int payeco_tip_searchordering = 2131231434;
		public static final int payeco_tip_initializing = 2131231435;
		public static final int payeco_tip_loadpage = 2131231436;
		public static final int payeco_tip_taskphotocancle = 2131231437;
		public static final int payeco_tip_taskphotoerr = 2131231438;
		public static final int payeco_tip_encodepwderror = 2131231439;
		public static final int payeco_tip_encodepwdsuccess = 2131231440;
		public static final int payeco_tip_sdcardtip = 2131231441;
		public static final int payeco_tip_cameraerror = 2131231442;
		public static final int payeco_tip_tip = 2131231443;
		public static final int payeco_tip_ensure = 2131231444;
		public static final int payeco_tip_locationtip = 2131231445;
		public static final int payeco_tip_needpermissiontip = 2131231446;
		public static final int payeco_tip_validperiod = 2131231447;
		public static final int payeco_tip_validperiodhint = 2131231448;
		public static final int payeco_tip_setvalidperiod = 2131231449;
		public static final int payeco_tip_needvalidperiod = 2131231450;
		public static final int payeco_tip_validperiodvalue = 2131231451;
		public static final int payeco_tip_cvn2 = 2131231452;
		public static final int payeco_tip_cvn2hint = 2131231453;
		public static final int payeco_tip_cvn2tip= 2131231454;
		public static final int payeco_tip_unionpaykb= 2131231455;
		public static final int payeco_tip_unionpayca= 2131231456;
		public static final int payeco_tip_sure= 2131231457;
		public static final int payeco_tip_cancle= 2131231458;
		public static final int payeco_tip_inputpwdhint= 2131231459;
		public static final int payeco_tip_pwdtooshort= 2131231460;
		public static final int payeco_tip_inputtooshort= 2131231461;
		public static final int payeco_tip_repayerror= 2131231462;
		public static final int payeco_tip_notify= 2131231463;

	    public static final int share_facebook = 2131231530;
	    
	    public static final int cube_ptr_pull_down = 2131231521;
	    
	    public static final int photo_to_choose = 2131231528;
	    public static final int photo_folder_select = 2131231524;
	    public static final int photo_no_select = 2131231525;
	    public static final int photo_num = 2131231526;
	    public static final int photo_ok = 2131231527;
	    public static final int photo_cancle = 2131231523;
	    public static final int photo_back = 2131231522;
	    public static final int publish_select_photo_max = 2131231529;
	    
	    public static final int mifloat_default_nick_name = 2131231384;
	    
	    public static final int share_qzone = 2131231532;
	    public static final int share_qq = 2131231531;

		public static final int mifloat_account_error = 2131231381;
	    
		public static final int mifloat_menu_window_viptext = 2131231383;

		public static final int zx_button_ok = 2131231603;
		public static final int zx_msg_camera_framework_bug = 2131231604;
		public static final int zx_viewfinderview_status_text1 = 2131231605;
		public static final int zx_viewfinderview_status_text2 = 2131231606;
	}

	
	   public static final class mipmap {
		public static final int icon=2130903047;
		
		public static final int hu_dian_03=2130903040;
		public static final int hu_dian_05=2130903041;
		public static final int logo=2130903048;
		public static final int tuisong_icon=2130903049;
		public static final int hu_ic_close=2130903043;
		public static final int hu_ic_back=2130903042;
		public static final int ic_launcher=2130903044;
		public static final int ic_launcher_foreground=2130903045;
		public static final int ic_launcher_round=2130903046;
	   }

	
	   public static final class raw {
	   	
	   	public static final int hero=2131165184;	
		public static final int zx_beep=2131165185;
	   }
}
