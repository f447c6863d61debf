package com.android.custom.priceinfo;

/**
 * Useful class the gather together in one collection all the ressources identities of the framework and parsed and compiled by the tool aapt.
 */
public final class R {

	public static final class style {
		public static final int AppBaseTheme = 0x7f050000;
		public static final int AppTheme = 0x7f050001;
		
		public static final int loading = 0x7f050002;
		public static final int search_box = 0x7f050003;
		public static final int show_box = 0x7f050004;
	}

	public static final class string {
		/** Application constant String*/
		public static final int app_name		= 0x7f090000;
		public static final int hello_world		= 0x7f090048;
		public static final int menu_about		= 0x7f090070;
		public static final int menu_settings	= 0x7f090071;
		
		/************************ Error Constant ****************************/
		public static final int error_view_no_data	= 0x7f090014;
				
		/************************ Life Constant ****************************/
		/** Different label*/
		public static final int table_item_feedback	= 0x7f090082;
		public static final int table_item_support	= 0x7f090083;
		public static final int table_item_vote		= 0x7f090084;
		public static final int life_table_start_time = 0x7f090053;
		public static final int life_table_end_time	= 0x7f09004c;
		public static final int life_table_item_date =  0x7f09004d;
		public static final int life_table_item_merchant = 0x7f09004f;
		public static final int life_table_item_name  = 0x7f090050;
		public static final int life_table_item_specific = 0x7f090052;
		public static final int life_table_item_price  = 0x7f090051;
		public static final int life_table_item_detail = 0x7f09004e;

		
        /************************ Market Constant ****************************/
		/** Titles*/
		public static final  int market_subtitle_food = 0x7f09006f;
		public static final  int market_subtitle_common = 0x7f09006e;
		/** Foods Titles*/
		public static final  int market_btn_rice = 0x7f090066;
		public static final  int market_btn_noodle = 0x7f090061;
		public static final  int market_btn_wheat = 0x7f09006c;
		public static final  int market_btn_zaliang = 0x7f09006d;
		public static final  int market_btn_oil = 0x7f090062;
		public static final  int market_btn_egg = 0x7f09005e;
		public static final  int market_btn_sugar = 0x7f090069;
		/** Foods Titles*/
		public static final  int market_btn_pig = 0x7f090064;
		public static final  int market_btn_milk = 0x7f090060;
		public static final  int market_btn_tiaoweipin = 0x7f09006a;
		public static final  int market_btn_fruit = 0x7f09005f;
		public static final  int market_btn_alcohol = 0x7f09005d;
		/** Common Titles*/
		public static final  int market_btn_soap = 0x7f090068;
		public static final  int market_btn_shampoo = 0x7f090067;
		public static final  int market_btn_toothpaste = 0x7f09006b;
		public static final  int market_btn_paper = 0x7f090063;
		public static final  int market_btn_quwen = 0x7f090065;
		
		/************************ Super Market Constant ****************************/
		public static final  int supermarket_search_item_type = 0x7f090079;
		public static final  int supermarket_search_item_date = 0x7f090077;
		public static final  int supermarket_search_item_name = 0x7f090078;
	
		public static final  int supermarket_table_item_type = 0x7f09007c;
		public static final  int supermarket_table_item_price = 0x7f09007b;
		public static final  int supermarket_table_item_name = 0x7f09007a;
		
		/************************ Nums Data Constant ****************************/
		public static final  int lable_market 		= 0x7f09004b;
		public static final int lable_food 			= 0x7f09004a;
		public static final int lable_appliance 	= 0x7f090049;
	
		
		/** Loading Data useful tips */
		public static final  int loading = 0x7f090058;
		public static final int loading_no_more		= 0x7f090059;
		public static final int toast_no_more_data 	= 0x7f09008e;
		public static final int empty_text			= 0x7f090013;
		
		public static final int sel_year			= 0x7f090076;
		public static final int sel_month			= 0x7f090075;
		
		public static final int tab_contact_us		= 0x7f09007d;
		public static final int main_tab_name_govs	= 0x7f09005b;
		public static final int main_tab_name_lifes = 0x7f09005c;
		public static final int main_tab_name_contacts  = 0x7f09005a;
		
		
		/** Progress dialog strings */
	    public static final int progress_dialog_title = 0x7f090074;
	    public static final int progress_dialog_message = 0x7f090073;
	    public static final int toast_feedback_fail = 0x7f09008b;
	    public static final int toast_feedback_success = 0x7f09008d;
	    public static final int toast_feedback_no_empty = 0x7f09008c;
	    
	    public static final int ping_lun	= 0x7f090072; 
	    public static final int date	= 0x7f090012; 

	    public static final int tab_top_super_market_common	= 0x7f090080; 
	    public static final int tab_top_super_market_food	= 0x7f090081; 
	    public static final int tab_top_appliance	= 0x7f09007e; 
	    public static final int tab_top_compare_food	= 0x7f09007f; 
	    public static final int title_compare_price	= 0x7f090086; 
	    public static final int title_report	= 0x7f090089; 
	    public static final int title_gov_digit_price	= 0x7f090087; 
	    public static final int gov_search_item_year	= 0x7f090042; 
	    public static final int gov_search_item_month	= 0x7f090040; 
	    public static final int gov_search_item_brand	= 0x7f09003d; 
	    public static final int gov_search_item_specific	= 0x7f090041; 
	    public static final int gov_search_item_key	= 0x7f09003f; 
	    public static final int gov_search_item_date	= 0x7f09003e; 
	    public static final int gov_search_hint_year	= 0x7f09003c; 
	    public static final int gov_search_hint_month	= 0x7f09003b; 
	    public static final int gov_table_item_brand	= 0x7f090043; 
	    public static final int gov_table_item_specific	= 0x7f090047; 
	    public static final int gov_table_item_detail	= 0x7f090045; 
	    public static final int gov_table_item_price	= 0x7f090046; 
	    public static final int gov_table_item_date	= 0x7f090044; 
	    public static final int tip_double_click_exit	= 0x7f090085; 
	    
		public static final int gov_btn_display_table	= 0x7f09002e; 
		public static final int gov_btn_projector	= 0x7f090033; 
		public static final int gov_btn_display	= 0x7f09002d; 
		public static final int gov_btn_camera	= 0x7f090028; 
		public static final int gov_btn_copier	= 0x7f09002a; 
		public static final int gov_btn_printer	= 0x7f090032; 
		public static final int gov_btn_fax	= 0x7f09002f; 
		public static final int gov_btn_video_camera	= 0x7f09003a; 
		public static final int gov_btn_scanner	= 0x7f090036; 
		public static final int gov_btn_router	= 0x7f090035; 
		public static final int gov_btn_switchboard	= 0x7f090038; 
		public static final int gov_btn_conditioner	= 0x7f090029; 
		public static final int gov_btn_quick_copier	= 0x7f090034; 
		public static final int gov_btn_server	= 0x7f090037; 
		public static final int gov_btn_firewall	= 0x7f090030; 
		public static final int gov_btn_detect_system	= 0x7f09002c; 
		public static final int gov_btn_tablet	= 0x7f090039; 
		public static final int gov_btn_nootbook	= 0x7f090031;
		public static final int gov_btn_desktop	= 0x7f09002b;
		
		public static final int appliance_btn_fridge = 0x7f090003;
		public static final int appliance_btn_tv     = 0x7f090004;
		public static final int appliance_btn_washer = 0x7f090005;
		public static final int appliance_btn_air_conditioner = 0x7f090001;
		public static final int appliance_btn_electric = 0x7f090002;
		public static final int food_btn_rice		 = 0x7f09001c;
		public static final int food_btn_fish      		 = 0x7f09001b;
	    public static final int food_btn_egg      		 = 0x7f09001a;
	    public static final int food_btn_vegetables      = 0x7f09001d;

	    public static final int appliance_header_bg_text = 0x7f090006;
	    public static final int title_price_news    = 0x7f090088;
	    public static final int title_time         = 0x7f09008a;

	    public static final int food_search_item_date = 0x7f09001e;
	    public static final int food_search_item_district = 0x7f09001f;
	    public static final int food_search_item_type = 0x7f090020;

	    public static final int food_table_item_name = 0x7f090024;
	    public static final int food_table_item_market_name = 0x7f090023;
	    public static final int food_table_item_price = 0x7f090025;
	    public static final int food_table_item_specification = 0x7f090026;
	    public static final int food_table_item_unit 	= 0x7f090027;
	    public static final int food_table_item_date 	= 0x7f090021;
	    public static final int food_table_item_district 	= 0x7f090022;

	    
	    public static final int appliance_search_item_key_word 	= 0x7f090009;
	    public static final int appliance_search_item_date 		= 0x7f090008;
	    public static final int appliance_search_item_brand 	= 0x7f090007;
	    public static final int appliance_search_item_specific 	= 0x7f09000a;
	    
	    public static final int appliance_table_item_type 	= 0x7f090010;	    
	    public static final int appliance_table_item_market 	= 0x7f09000d;
	    public static final int appliance_table_item_date 		= 0x7f09000c;
	    public static final int appliance_table_item_brand 		= 0x7f09000b;
	    public static final int appliance_table_item_specification = 0x7f09000f;
	    public static final int appliance_table_item_unit = 0x7f090011;
	    public static final int appliance_table_item_price = 0x7f09000e;
	    
	    public static final int list_header_text_appliance_price		= 0x7f090054;
	    public static final int list_header_text_gov_digit_price		= 0x7f090056;
	    public static final int list_header_text_compare_price			= 0x7f090055;
	    public static final int list_header_text_super_marker_price		= 0x7f090057;
	    
	    public static final int feedback_shop_name			= 0x7f090019;
	    public static final int feedback_shop_address 		= 0x7f090018;
	    public static final int feedback_goods_name 		= 0x7f090016;
	    public static final int feedback_goods_price 		= 0x7f090017;
	    public static final int feedback_content	 		= 0x7f090015;

	}

	public static final class menu{
		public static final int menu = 0x7f0a0000;
	}
	
	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int life_message = 0x7f03000c;
		public static final int list_cell_footer=0x7f03000d;
		
		public static final int fragment_compare_price = 0x7f030001;
		public static final int fragment_gov_digit = 0x7f030003;
		public static final int fragment_contact_us = 0x7f030002;
		
		public static final int gov_digits_list = 0x7f030004;
		public static final int life_digits_list = 0x7f03000a;

		public static final int gov_digits_list_item = 0x7f030005;
		public static final int life_digits_list_item = 0x7f03000b;
		
		public static final int guide_item_0 = 0x7f030006;
		public static final int guide_item_1 = 0x7f030007;
		public static final int guide_item_2 = 0x7f030008;
		public static final int guide_view_pager = 0x7f030009;
		
		public static final int main_activity = 0x7f03000e;
		public static final int tab_indicator = 0x7f03000f;
		
		public static final int welcome_page = 0x7f030010;
	}

	public static final class id {
				
		/************************ Life Id ****************************/
		/** Icon control*/
		public static final int top_head_bg	 = 0x7f0b0001;
		public static final int icon_gui_le	 = 0x7f0b004b;
		public static final int text_gui_le	 = 0x7f0b004c;
		public static final int icon_pian_yi	 = 0x7f0b004d;
		public static final int text_pian_yi	 = 0x7f0b004e;
		public static final int icon_dian_zan	 = 0x7f0b004f;
		public static final int text_gui_zan	 = 0x7f0b0050;
		public static final int icon_fan_kui	 = 0x7f0b0051;
		public static final int comm_date	     = 0x7f0b0071;
		public static final int empty			 = 0x7f0b0052;

		/** List*/
		public static final int life_icon_gui_le	 = 0x7f0b0064;
		public static final int life_text_gui_le	 = 0x7f0b0065;
		public static final int life_icon_pian_yi	 = 0x7f0b0066;
		public static final int life_text_pian_yi	 = 0x7f0b0067;
		public static final int life_icon_dian_zan	 = 0x7f0b0068;
		public static final int life_text_gui_zan	 = 0x7f0b0069;
		public static final int life_icon_fan_kui	 = 0x7f0b006a;

		public static final int price		 = 0x7f0b0056;
		public static final int brand_name	 = 0x7f0b0054;
		public static final int specification= 0x7f0b0055;
		public static final int detail	     = 0x7f0b0057;
		public static final int date	     = 0x7f0b0058;
		public static final int start	     = 0x7f0b0059;
		public static final int comm_name	 = 0x7f0b006c;
		public static final int comm_spec	 = 0x7f0b006d;
		public static final int comm_unit	 = 0x7f0b006e;
		public static final int comm_shopname= 0x7f0b006f;
		public static final int comm_price	 = 0x7f0b0070;
		
		/** Search control */
		public static final int search_text_year	 = 0x7f0b0043;
		public static final int gov_search_box_year	 = 0x7f0b0042;
		public static final int search_text_month	 = 0x7f0b0045;
		public static final int gov_search_box_month = 0x7f0b0044;
		public static final int gov_search_box_key		 = 0x7f0b0046;
		public static final int search_btn	 	     = 0x7f0b0047;
		public static final int gov_list_item	     = 0x7f0b0053;
		public static final int gov_list_header_box  = 0x7f0b0048;
		public static final int bottom_btn_box	     = 0x7f0b004a;
		public static final int gov_search_box	     = 0x7f0b0041;
		public static final int appliance_box = 0x7f0b0002;
		public static final int appliance_lable = 0x7f0b0003;
		public static final int food_box    = 0x7f0b0007;
		public static final int food_lable  = 0x7f0b0009;
		
		public static final int food_btn_rice	 	    = 0x7f0b0010;
		public static final int food_btn_egg	 	    = 0x7f0b000e;
		public static final int food_btn_fish	 	    = 0x7f0b000d;
		public static final int food_btn_vegetables	    = 0x7f0b000f;
		public static final int food_box_1		 	    = 0x7f0b0008;
		public static final int food_box_2				= 0x7f0b000c;
		
		public static final int compare_btn_fridge	    = 0x7f0b0005;
		public static final int compare_btn_tv			= 0x7f0b0004;
		public static final int compare_btn_washer		= 0x7f0b0006;
		public static final int compare_btn_air_conditioner = 0x7f0b000a;
		public static final int compare_btn_electric	= 0x7f0b000b;
		
		/** Gov ICon id **/
		public static final int gov_box_1		= 0x7f0b0029;
		public static final int item_desktop	= 0x7f0b002b;
		public static final int item_notebook	= 0x7f0b002a;
		public static final int item_camera		= 0x7f0b002c;
		public static final int item_copier		= 0x7f0b002d;
		public static final int gov_box_2		= 0x7f0b002e;
		public static final int item_printer	= 0x7f0b002f;
		public static final int item_display	= 0x7f0b0030;
		public static final int item_projector	= 0x7f0b0031;
		public static final int item_display_table = 0x7f0b0032;
		public static final int gov_box_3		= 0x7f0b0033;
		public static final int item_video_camera = 0x7f0b0034;
		public static final int item_scanner	= 0x7f0b0035;
		public static final int item_fax		= 0x7f0b0036;
		public static final int item_router		= 0x7f0b0037;
		public static final int gov_box_4		= 0x7f0b0038;
		public static final int item_switchboard = 0x7f0b0039;
		public static final int item_conditioner = 0x7f0b003a;
		public static final int item_quick_copier = 0x7f0b003c;
		public static final int item_server		= 0x7f0b003b;
		public static final int gov_box_5		= 0x7f0b003d;
		public static final int item_firewall	= 0x7f0b003e;
		public static final int item_detect_system = 0x7f0b003f;
		public static final int item_tablet		= 0x7f0b0040;
		
		/** Market Icon Btn id*/
		public static final int market_btn_rice			= 0x7f0b0013;
		public static final int market_btn_wheat		= 0x7f0b0014;
		public static final int market_btn_noodle		= 0x7f0b0015;
		public static final int market_btn_zaliang		= 0x7f0b0016;
		public static final int market_btn_oil			= 0x7f0b0017;
		public static final int market_btn_egg			= 0x7f0b001a;
		public static final int market_btn_sugar		= 0x7f0b001b;
		public static final int market_btn_pig			= 0x7f0b0019;
		public static final int market_btn_milk			= 0x7f0b001d;
		public static final int market_btn_tiaoweipin	= 0x7f0b001c;
		public static final int market_btn_fruit		= 0x7f0b0020;
		public static final int market_btn_alcohol		= 0x7f0b001f;
		
		public static final int market_btn_soap			= 0x7f0b0024;
		public static final int market_btn_shampoo		= 0x7f0b0023;
		public static final int market_btn_toothpaste	= 0x7f0b0022;
		public static final int market_btn_paper		= 0x7f0b0025;
		public static final int market_btn_quwen		= 0x7f0b0026;
		
		/** For lifestyle share view */
		public static final int weibo_btn	= 0x7f0b0027;
		public static final int weixin_btn	= 0x7f0b0028;
		
		/** For  Title view */
		public static final int market_box 		= 0x7f0b0011;
		public static final int market_box_1 	= 0x7f0b0012;
		public static final int market_box_2 	= 0x7f0b0018;
		public static final int market_box_3 	= 0x7f0b001e;
		public static final int market_box_4 	= 0x7f0b0021;
		
		public static final int life_search_key			= 0x7f0b0060;



		public static final int life_search_btn			= 0x7f0b0061;
		public static final int life_list_header_box	= 0x7f0b0062;
		public static final int life_list_view			= 0x7f0b0063;
		public static final int life_list_item			= 0x7f0b006b;
		
		
		public static final int life_search_start_time  = 0x7f0b005c;
		public static final int life_search_end_time    = 0x7f0b005e;
		public static final int life_start_time	  		= 0x7f0b005d;
		public static final int life_end_time	  		= 0x7f0b005f;
		public static final int life_edit_box     		= 0x7f0b005b;
		public static final int view_pager				= 0x7f0b005a;
		
		public static final  int list_view				= 0x7f0b0049;

		
		
		public static final int tab_button_box	 		= 0x7f0b0079;

		public static final int tab_compare_price	 	= 0x7f0b007c;
		public static final int tab_gov_digit		 	= 0x7f0b007d;
		public static final int tab_contact_us		 	= 0x7f0b007e;
		public static final int tab_title			 	= 0x7f0b007f;
		public static final int tab_mes			 		= 0x7f0b0080;
		
		public static final int fg_compare_price	 	= 0x7f0b0078;
		public static final int fg_gov_digit		 	= 0x7f0b007a;
		public static final int fg_contact_us		 	= 0x7f0b007b;
		
		public static final int realtabcontent		 	= 0x7f0b0000;

		public static final int header_bg		 		= 0x7f0b0076;
		public static final int progressbar 			= 0x7f0b0074;
		public static final int header					= 0x7f0b0077;
		public static final int text		 		= 0x7f0b0075;
		public static final int feedback_content		= 0x7f0b0072;
		public static final int feedback_submit		= 0x7f0b0073;
		public static final int menu_settings		 	= 0x7f0b0081;
		public static final int menu_about_self		 	= 0x7f0b0082;

		
	}

	public static final class raw {
		public static final int data = 0x7f040000;
	}
	
	public static final class drawable {
		public static final int app_launch_pic_m_1  = 0x7f020001;
		public static final int background  		= 0x7f020003;
		public static final int bg_land   	        = 0x7f020004;
		public static final int bg_white   	        = 0x7f020005;
		public static final int air_conditioner     = 0x7f020000;
		public static final int appliance_box_icon  = 0x7f020002;
		public static final int calculator_panel_button_l_focused = 0x7f020007;
		public static final int compare_head_bg     = 0x7f020009;
		public static final int conditioner         = 0x7f02000a;
		public static final int contact_us          = 0x7f02000b;
		public static final int contact_us_bg       = 0x7f02000c;
		public static final int day_list_item_background = 0x7f02000e;
		public static final int device    			= 0x7f020011;
		public static final int dianzan    			= 0x7f020012;
		public static final int egg    				= 0x7f020015;
		public static final int electric    		= 0x7f020016;
		public static final int fridge    		    = 0x7f020021;
		public static final int fish    		    = 0x7f02001f;
		public static final int camera    		    = 0x7f020008;
		public static final int copier    		    = 0x7f02000d;
		public static final int desktop     		= 0x7f02000f;
		public static final int detect_system       = 0x7f020010;
		public static final int display             = 0x7f020013;
		public static final int display_table       = 0x7f020014;
		public static final int fankui              = 0x7f020018;
		public static final int fax                 = 0x7f020019;
		public static final int firewall            = 0x7f02001e;
		public static final int food_box_icon       = 0x7f020020;
		public static final int globe               = 0x7f020023;
		public static final int guile   			= 0x7f02002c;
		public static final int pianyi   			= 0x7f020058;
		public static final int line   			    = 0x7f02004e;
		public static final int mianfen   			= 0x7f020055;
		public static final int nootbook   			= 0x7f020056;
		public static final int oil   				= 0x7f020057;
		public static final int printer   			= 0x7f02005b;
		public static final int projector   		= 0x7f020065;
		public static final int quick_copier   		= 0x7f020066;
		public static final int router   			= 0x7f020067;
		public static final int scanner   			= 0x7f020069;
		public static final int gov_head_bg   			= 0x7f020024;
		public static final int server   			= 0x7f02006a;
		public static final int share_commodity_icon   			= 0x7f02006b;
		public static final int switchboard   			= 0x7f02006c;
		public static final int tab_icon_compare_price   			= 0x7f02006d;
		public static final int tab_icon_contacts   			= 0x7f02006e;
		public static final int tab_icon_gov_digit   			= 0x7f02006f;
		public static final int tab_icon_govs   			= 0x7f020070;
		public static final int tab_icon_lifes   			= 0x7f020071;
		public static final int widget_bar_explore_nor   			= 0x7f02007c;
		public static final int widget_bar_explore_over   			= 0x7f02007d;
		public static final int tab_icon_weibo   			= 0x7f020072;
		public static final int tablet   			= 0x7f020073;
		public static final int tv   			= 0x7f020074;
		public static final int vegetables   			= 0x7f020075;
		public static final int video_camera   			= 0x7f020076;
		public static final int washer   			= 0x7f020077;
		public static final int button_gray_focused   			= 0x7f020006;
		public static final int progressloading   			= 0x7f020064;
		public static final int ic_menu_expander_minimized_holo_light   			= 0x7f020048;
		public static final int ic_menu_search_holo_light   			= 0x7f020049;
		public static final int loading   	             = 0x7f020051; 
		public static final int pic_beginner_mission_new 	   = 0x7f02005a;
		public static final int pic_beginner_mission 	       = 0x7f020059;
		
		public static final int weather_wallpaper         	= 0x7f020078;
		public static final int weather_wallpaper_green         	= 0x7f020079;
		public static final int ic_empty_icon			        	= 0x7f02002f;

		public static final int enter_btn_press			        	= 0x7f020017;
		public static final int ic_search_dk			        	= 0x7f02004a;
		public static final int ic_food_blue			        	= 0x7f020030;
		public static final int ic_food_gray			        	= 0x7f020031;
		public static final int ic_gov_blue			        		= 0x7f020032;
		public static final int ic_gov_gary			        		= 0x7f020033;
		public static final int ic_market_btn_quwen				 	= 0x7f02003f;
		public static final int ic_market 							= 0x7f020036;
		public static final int ic_contact_blue						= 0x7f02002d;
		public static final int ic_contact_gray						= 0x7f02002e;
		public static final int icon								= 0x7f02004d;
		public static final int ic_launcher							= 0x7f020034;
		
		/** guide */
		public static final  int guide_theme_icon6	= 0x7f02002b;
		
		public static final int line_vertical_dim_blue  = 0x7f020050;
		public static final int line_hor_dim_blue  = 0x7f02004f;
		public static final int scan_line			= 0x7f020068;
		public static final int magic_bg_short		= 0x7f020053;
		
		/** Market launch default icon */
		public static final int ic_launcher_default = 0x7f020035;
		public static final int welcome_page		= 0x7f02007a;

		
		public static final int ic_market_btn_xifa		= 0x7f020044;
		public static final int ic_market_btn_xiyi		= 0x7f020045;
		public static final int ic_market_btn_yagao		= 0x7f020046;
		public static final int ic_market_btn_juanzhi	= 0x7f02003a;
		public static final int ic_market_btn_milk		= 0x7f02003b;
		public static final int ic_market_btn_noodle	= 0x7f02003c;
		public static final int ic_market_btn_oil	= 0x7f02003d;
		
		public static final int ic_market_btn_egg	= 0x7f020038;
		public static final int ic_market_btn_sugar	= 0x7f020041;
		public static final int ic_market_btn_pig	= 0x7f02003e;
		public static final int ic_market_btn_tiaoweipin	= 0x7f020042;
		public static final int ic_market_btn_fruit	= 0x7f020039;
		public static final int ic_market_btn_rice	= 0x7f020040;
		public static final int ic_market_btn_alcohol= 0x7f020037;
		public static final int ic_market_btn_wheat= 0x7f020043;
		public static final int ic_market_btn_zaliang= 0x7f020047;
		
		public static final int guide_0			= 0x7f020025;
		public static final int guide_0_m		= 0x7f020026;
		public static final int guide_1			= 0x7f020027;
		public static final int guide_1_m		= 0x7f020028;
		public static final int guide_2			= 0x7f020029;
		public static final int guide_2_m		= 0x7f02002a;
		public static final int welcome_page_1	= 0x7f02007b;
		
		public static final int ic_weibo_btn = 0x7f02004b;
		public static final int ic_weixin_btn = 0x7f02004c;
		
		public static final int message_bubble_bg_05 = 0x7f020054;
		
		public static final int feedback_bg = 0x7f02001a;
		public static final int feedback_submit = 0x7f02001b;
		public static final int feedback_table_bg_1 = 0x7f02001c;
		public static final int feedback_table_bg_2 = 0x7f02001d;
		public static final int progress_1 = 0x7f02005c;
		public static final int progress_2 = 0x7f02005d;
		public static final int progress_3 = 0x7f02005e;
		public static final int progress_4 = 0x7f02005f;
		public static final int progress_5 = 0x7f020060;
		public static final int progress_6 = 0x7f020061;
		public static final int progress_7 = 0x7f020062;
		public static final int progress_8 = 0x7f020063;
		
		
		public static final int magic_bg = 0x7f020052;
		public static final int friends_circle_header_bg = 0x7f020022;

	}
	
	public static final class dimen {
		
		public static final int text_size		= 0x7f060000;
		public static final int text_to_icon_margin = 0x7f060001;
		
		public static final int title_area_margin_left		= 0x7f060002;
		public static final int title_area_margin_top		= 0x7f060003;
		public static final int compare_head_bg_divider_height = 0x7f060004;
		public static final int compare_icon_box_divider_height= 0x7f060005;
		public static final int compare_icon_padding	 	   = 0x7f060006;
		public static final int compare_title_box_height	   = 0x7f060007;
		public static final int compare_top_head_bg_height = 0x7f060008;

		public static final int gov_icon_box_divider_height= 0x7f060018;
		public static final int gov_icon_padding	 	   = 0x7f060019;
		
		public static final int gov_list_header_height	   = 0x7f06001c;
		public static final int gov_list_item_height	   = 0x7f06001d;
		public static final int gov_list_margin_left	   = 0x7f06001e;	
		public static final int gov_list_margin_right	   = 0x7f06001f;
		public static final int gov_list_margin_top		   = 0x7f060020;
		
		public static final int gov_list_divider_height	   = 0x7f06001a;
		public static final int gov_list_divider_width	   = 0x7f06001b;
		
		public static final int search_box_image_margin_left	= 0x7f06002a;
		public static final int search_box_image_margin_right	= 0x7f06002b;
		public static final int search_box_padding_left 		= 0x7f06002c;
		public static final int search_box_text_margin_left		= 0x7f06002d;
		public static final int search_box_text_padding_bottom	= 0x7f06002e;		
		public static final int search_box_text_padding_left	= 0x7f06002f;
		public static final int search_box_text_padding_right	= 0x7f060030;
		public static final int search_box_text_padding_top		= 0x7f060031;		
		public static final int search_box_text_size			= 0x7f060032;

		public static final int title_area_margin		= 0x7f060037;
		public static final int food_box_icon_margin	= 0x7f060017;
		public static final int keyword_text_size = 0x7f060021;
		
		public static final int detail_food_item_market_name_width 		= 0x7f06000a;
		public static final int detail_food_item_market_price_width 	= 0x7f06000b;
		public static final int detail_food_item_name_width 			= 0x7f06000c;
		public static final int detail_food_item_specific_width		= 0x7f06000d;
		public static final int detail_food_item_unit_width			= 0x7f06000e;

		public static final int detail_food_header_margin_top	= 0x7f060009;
		public static final int detail_food_list_divider_width	= 0x7f06000f;
		public static final int detail_food_list_item_height = 0x7f060010;
		public static final int divider_height_1	  = 0x7f060011;
		
		public static final int market_btn_box_height   = 0x7f060027;
		public static final int market_btn_box_subtitle_height = 0x7f060028;
		public static final int market_btn_box_title_height = 0x7f060029;
		public static final int list_header_bg_height = 0x7f060022;
		public static final int list_search_height	  = 0x7f060026;
		
		public static final int list_header_bg_text_margin_left	= 0x7f060023;
		public static final int list_header_bg_text_margin_top	= 0x7f060024;
		public static final int list_header_bg_text_size		= 0x7f060025;
		public static final int showbox_text_size				= 0x7f060033;
		public static final int feedback_margin_top				= 0x7f060013;
		public static final int feedback_margin_bottom			= 0x7f060012;
		public static final int feedback_padding  = 0x7f060014;
		public static final int feedback_text_padding  = 0x7f060015;
		public static final int feedback_text_size  = 0x7f060016;
		public static final int tab_margin_top = 0x7f060036;
		
		public static final int subtitle_pre_icon = 0x7f060034;
		public static final int tab_bottom_line_height=0x7f060035;
	}
	
	public static final class color {
		public static final int bg_focused_dim_gray = 0x7f080000;
		public static final int light_gray          = 0x7f08000b;
		public static final int line_blue           = 0x7f08000c;
		public static final int line_dim_gray   	= 0x7f08000d;
		public static final int list_bg   	        = 0x7f08000e;
		public static final int market_title_bg_dim_gray = 0x7f08000f;
		public static final int night_infoTextColor = 0x7f080010;
		public static final int tab_text    	    = 0x7f080017;
		public static final int tab_text_blue   	= 0x7f080011;
		public static final int tab_text_gray   	= 0x7f080012;
		public static final int tab_top_text   	    = 0x7f080018;
		public static final int tab_top_text_deep_gray= 0x7f080013;
		public static final int text_drak_gray    	= 0x7f080014;
		public static final int text_orange    		= 0x7f080015;
		public static final int text_white    		= 0x7f080016;
		public static final int feedback_edit_bg    = 0x7f080006;
		public static final int feedback_text    = 0x7f080007;
		
		public static final int day_layout_bg_normal = 0x7f080004;
		public static final int day_layout_bg_pressed = 0x7f080005;
		public static final int gov_list_bottom_text = 0x7f080008;
		public static final int gov_list_text = 0x7f08000a;
		public static final int gov_list_item_bg_blue = 0x7f080009;
		public static final int compare_food_box_2_bg = 0x7f080002;
		public static final int compare_food_line_gray = 0x7f080003;
		public static final int comm_divider_color = 0x7f080001;
	}
	
	public static final class attr {
	}
	
	public static final class array {
		public static final int month_arrays = 0x7f070000;
		public static final int pref_labels_service_loading = 0x7f070001;

	}

}
