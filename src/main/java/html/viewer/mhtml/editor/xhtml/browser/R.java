package html.viewer.mhtml.editor.xhtml.browser;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int preloaded_fonts = 0x7f030000;
    }

    public static final class attr {
        private attr() {}

        public static final int enabled = 0x7f040179;
        public static final int gnt_template_type = 0x7f0401e0;
        public static final int gravity = 0x7f0401e2;
        public static final int hint = 0x7f0401f0;
        public static final int text = 0x7f04040b;
        public static final int textColor = 0x7f040437;
        public static final int textSize = 0x7f040449;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f060021;
        public static final int gry = 0x7f06005c;
        public static final int grylight = 0x7f06005d;
        public static final int primary = 0x7f060248;
        public static final int primaryDark = 0x7f060249;
        public static final int purple_200 = 0x7f060252;
        public static final int purple_500 = 0x7f060253;
        public static final int purple_700 = 0x7f060254;
        public static final int teal_200 = 0x7f060263;
        public static final int teal_700 = 0x7f060264;
        public static final int transparent = 0x7f060267;
        public static final int white = 0x7f060268;
    }

    public static final class drawable {
        private drawable() {}

        public static final int appicon = 0x7f080086;
        public static final int browes = 0x7f080089;
        public static final int btn_style = 0x7f080092;
        public static final int ic_appicon = 0x7f08009a;
        public static final int ic_base_cancel_24 = 0x7f08009d;
        public static final int ic_baseline_arrow_back_24 = 0x7f08009e;
        public static final int ic_baseline_cancel_24 = 0x7f08009f;
        public static final int ic_baseline_feedback_24 = 0x7f0800a0;
        public static final int ic_baseline_local_police_24 = 0x7f0800a1;
        public static final int ic_baseline_search_24 = 0x7f0800a2;
        public static final int ic_baseline_share_24 = 0x7f0800a3;
        public static final int ic_baseline_star_rate_24 = 0x7f0800a4;
        public static final int ic_baseline_view_comfy_24 = 0x7f0800a5;
        public static final int ic_dialouge = 0x7f0800a7;
        public static final int ic_drawer = 0x7f0800a8;
        public static final int ic_fav = 0x7f0800a9;
        public static final int ic_favfilled = 0x7f0800aa;
        public static final int ic_favunfill = 0x7f0800ab;
        public static final int ic_header = 0x7f0800ac;
        public static final int ic_html = 0x7f0800ad;
        public static final int ic_launcher_background = 0x7f0800af;
        public static final int ic_launcher_foreground = 0x7f0800b0;
        public static final int ic_menu = 0x7f0800b4;
        public static final int ic_mhtml = 0x7f0800b5;
        public static final int ic_nofile = 0x7f0800ba;
        public static final int ic_pdf = 0x7f0800bb;
        public static final int ic_perivacy = 0x7f0800bc;
        public static final int ic_recent = 0x7f0800bd;
        public static final int ic_saved = 0x7f0800be;
        public static final int ic_spalshbg = 0x7f0800bf;
        public static final int ic_splashicon = 0x7f0800c0;
        public static final int ic_xhtml = 0x7f0800c1;
        public static final int listbg = 0x7f0800c2;
        public static final int maincard = 0x7f0800cb;
        public static final int permissionshape = 0x7f080109;
        public static final int progress = 0x7f08010a;
        public static final int rateus = 0x7f08010c;
        public static final int roundshape = 0x7f08010e;
    }

    public static final class font {
        private font() {}

        public static final int gilroy_bold = 0x7f090000;
        public static final int gilroy_medium = 0x7f090001;
        public static final int gilroy_regular = 0x7f090002;
        public static final int gilroy_semibold = 0x7f090003;
        public static final int source_light = 0x7f090004;
    }

    public static final class id {
        private id() {}

        public static final int Pdfviewbtn = 0x7f0a0007;
        public static final int action_search = 0x7f0a0044;
        public static final int agree = 0x7f0a0049;
        public static final int allow = 0x7f0a004e;
        public static final int animation = 0x7f0a0052;
        public static final int app_name = 0x7f0a0055;
        public static final int appicon = 0x7f0a0056;
        public static final int bigtext = 0x7f0a0064;
        public static final int bigtextview = 0x7f0a0065;
        public static final int cancel = 0x7f0a006f;
        public static final int codeView = 0x7f0a0083;
        public static final int date = 0x7f0a0095;
        public static final int donee = 0x7f0a00aa;
        public static final int drawer = 0x7f0a00b4;
        public static final int drawer_layout = 0x7f0a00b5;
        public static final int exitBtn = 0x7f0a00c3;
        public static final int fab = 0x7f0a00c7;
        public static final int fav = 0x7f0a00ca;
        public static final int favourite_files = 0x7f0a00cb;
        public static final int feedback = 0x7f0a00cc;
        public static final int file_rv = 0x7f0a00cd;
        public static final int file_size = 0x7f0a00ce;
        public static final int filecancel = 0x7f0a00cf;
        public static final int filecode = 0x7f0a00d0;
        public static final int filesize = 0x7f0a00d1;
        public static final int filetext = 0x7f0a00d2;
        public static final int filewebview = 0x7f0a00d3;
        public static final int first = 0x7f0a00d8;
        public static final int freespace = 0x7f0a00e3;
        public static final int htmlviewer = 0x7f0a00fb;
        public static final int iageView = 0x7f0a00fc;
        public static final int idmain = 0x7f0a00ff;
        public static final int mEdit = 0x7f0a011a;
        public static final int manage = 0x7f0a011c;
        public static final int mcancel = 0x7f0a0134;
        public static final int mdelete = 0x7f0a0135;
        public static final int menu = 0x7f0a0136;
        public static final int mhtmlviewer = 0x7f0a0138;
        public static final int moreapps = 0x7f0a0141;
        public static final int mshare = 0x7f0a0143;
        public static final int mtitle = 0x7f0a0144;
        public static final int nav_view = 0x7f0a015d;
        public static final int no_file = 0x7f0a016a;
        public static final int no_text = 0x7f0a016b;
        public static final int parent = 0x7f0a017c;
        public static final int pee = 0x7f0a0184;
        public static final int perent = 0x7f0a0187;
        public static final int privacy = 0x7f0a018c;
        public static final int progress_bar_1 = 0x7f0a018e;
        public static final int progress_circular = 0x7f0a018f;
        public static final int progress_circularlayout = 0x7f0a0190;
        public static final int questionanimation = 0x7f0a0192;
        public static final int rate = 0x7f0a0194;
        public static final int rateBtn = 0x7f0a0195;
        public static final int recent = 0x7f0a0197;
        public static final int savedfile = 0x7f0a01a5;
        public static final int search = 0x7f0a01ae;
        public static final int searchbar = 0x7f0a01b9;
        public static final int second = 0x7f0a01ba;
        public static final int share = 0x7f0a01be;
        public static final int splash_icon = 0x7f0a01d1;
        public static final int toolbar = 0x7f0a020a;
        public static final int toolbar1 = 0x7f0a020b;
        public static final int toolbartext = 0x7f0a020c;
        public static final int toolbartext2 = 0x7f0a020d;
        public static final int totalmemory = 0x7f0a0210;
        public static final int version_linear = 0x7f0a0220;
        public static final int view = 0x7f0a0222;
        public static final int webview = 0x7f0a022c;
        public static final int xhtml_viewer = 0x7f0a0236;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_app_permission = 0x7f0d001c;
        public static final int activity_edit = 0x7f0d001d;
        public static final int activity_filelisr = 0x7f0d001e;
        public static final int activity_html_codeview = 0x7f0d001f;
        public static final int activity_main = 0x7f0d0020;
        public static final int activity_privacy = 0x7f0d0022;
        public static final int activity_splash = 0x7f0d0023;
        public static final int activity_view = 0x7f0d0024;
        public static final int adapteritem = 0x7f0d0025;
        public static final int backpress = 0x7f0d0026;
        public static final int convertiondialouge = 0x7f0d0027;
        public static final int drawer_layout = 0x7f0d0039;
        public static final int html_ask_dialoge_layout = 0x7f0d003a;
        public static final int name = 0x7f0d006c;
        public static final int nav_header_main = 0x7f0d006d;
        public static final int navdrawer_layout = 0x7f0d006e;
        public static final int pdf_dialouge = 0x7f0d0075;
    }

    public static final class menu {
        private menu() {}

        public static final int activity_main_drawer = 0x7f0f0000;
        public static final int item = 0x7f0f0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100001;
    }

    public static final class string {
        private string() {}

        public static final int EXIT_dic = 0x7f120000;
        public static final int Permmsion_details = 0x7f120001;
        public static final int Pleasewait = 0x7f120002;
        public static final int RATE_dic = 0x7f120003;
        public static final int accept = 0x7f12001f;
        public static final int allow = 0x7f120020;
        public static final int app_fullname = 0x7f120022;
        public static final int app_name = 0x7f120023;
        public static final int browesfiles = 0x7f12002b;
        public static final int convert_to_pdf = 0x7f120031;
        public static final int convertedfile = 0x7f120032;
        public static final int decline = 0x7f120033;
        public static final int delete = 0x7f120034;
        public static final int deletedis = 0x7f120035;
        public static final int edit = 0x7f120036;
        public static final int exit = 0x7f120039;
        public static final int favorites = 0x7f12003d;
        public static final int feedback = 0x7f12003e;
        public static final int fielcode = 0x7f12003f;
        public static final int fileoutput = 0x7f120040;
        public static final int html_view = 0x7f120042;
        public static final int mhtml_view = 0x7f120064;
        public static final int more = 0x7f120065;
        public static final int navigation_drawer_close = 0x7f12009e;
        public static final int navigation_drawer_open = 0x7f12009f;
        public static final int no = 0x7f1200a0;
        public static final int no_file = 0x7f1200a1;
        public static final int privacy = 0x7f1200a8;
        public static final int privacy_policy_details = 0x7f1200a9;
        public static final int rate_us = 0x7f1200aa;
        public static final int recentFiles = 0x7f1200ab;
        public static final int remname = 0x7f1200ac;
        public static final int save = 0x7f1200ad;
        public static final int search_hint = 0x7f1200ae;
        public static final int share = 0x7f1200b0;
        public static final int size = 0x7f1200b1;
        public static final int type = 0x7f1200b3;
        public static final int view = 0x7f1200b4;
        public static final int xhtml_view = 0x7f1200b5;
        public static final int yes = 0x7f1200b6;
    }

    public static final class style {
        private style() {}

        public static final int AlertDialogTheme = 0x7f130002;
        public static final int AppTheme_Dialog = 0x7f130008;
        public static final int NegativeButtonStyle = 0x7f130126;
        public static final int PositiveButtonStyle = 0x7f130135;
        public static final int Theme_HtmlViewer = 0x7f130205;
        public static final int Theme_PdfView_SelectedTheme = 0x7f13024f;
        public static final int cart = 0x7f130422;
        public static final int edittext_font = 0x7f130423;
        public static final int mSearchLinear = 0x7f130424;
        public static final int textviewmaintext = 0x7f130428;
        public static final int textviewsmall = 0x7f130429;
        public static final int textviewtoolbar = 0x7f13042a;
        public static final int textviewtoolbar2 = 0x7f13042b;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] BigEditText = {
            0x7f040179, 0x7f0401e2, 0x7f0401f0, 0x7f04040b,
            0x7f040437, 0x7f040449
        };
        public static final int BigEditText_enabled = 0;
        public static final int BigEditText_gravity = 1;
        public static final int BigEditText_hint = 2;
        public static final int BigEditText_text = 3;
        public static final int BigEditText_textColor = 4;
        public static final int BigEditText_textSize = 5;
        public static final int[] TemplateView = {
            0x7f0401e0
        };
        public static final int TemplateView_gnt_template_type = 0;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;
        public static final int provider_paths = 0x7f150002;
    }
}
