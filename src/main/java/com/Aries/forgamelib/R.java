package com.Aries.forgamelib;

public final class R {
	public static final class raw {
        public static final int aries_4_game_basic_config_121 = 2130968576;
        public static final int aries_4_game_basic_config_155 = 2130968577;
        public static final int aries_4_game_basic_config_baidu = 2130968578;
        public static final int aries_4_game_basic_config_sxsd = 2130968579;
        public static final int aries_4_game_basic_config_unicom = 2130968581;
        public static final int aries_4_game_command_155 = 2130968582;
        public static final int aries_4_game_common_config = 2130968583;
        public static final int aries_4_game_community_config_baidu = 2130968584;
        public static final int aries_4_game_pay_config_121_cmcc = 2130968585;
        public static final int aries_4_game_pay_config_121_cmmm = 2130968586;
        public static final int aries_4_game_pay_config_121_telecom = 2130968587;
        public static final int aries_4_game_pay_config_121_unicom = 2130968588;
        public static final int aries_4_game_pay_config_155 = 2130968589;
        public static final int aries_4_game_pay_config_155_cmcc = 2130968590;
        public static final int aries_4_game_pay_config_155_unicom = 2130968591;
        public static final int aries_4_game_pay_config_baidu = 2130968592;
        public static final int aries_4_game_pay_config_sxsd_cmcc = 2130968593;
        public static final int aries_4_game_pay_config_sxsd_unicom = 2130968594;
    }
	
	public static final class drawable {
        public static final int aries_4_game_logo_replacearies_test = 2130837505;
        public static final int aries_logo = 2130837506;
        public static final int aries_logo_custom = 2130837507;
    }
}
