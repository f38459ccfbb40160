package com.selrorix;

public final class R {
    public static final class anim {
        public static final int selrorix_slide_in_left=0x7f040000;
        public static final int selrorix_slide_out_right=0x7f040001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int selrorix_livewallpaper=0x7f020001;
        public static final int selrorix_logo=0x7f020002;
    }

    public static final class id {
    	 public static final int text_layout=0x7f080003;
    	 public static final int relativelayout=0x7f080000;
    	 public static final int image_background=0x7f080001;
    	 public static final int image_left=0x7f080002;  
    	 public static final int image_right=0x7f080004;
    	 public static final int title=0x7f080005;
    	 public static final int description=0x7f080006;
    }
    public static final class layout {
    	public static final int selrorix_quarter_notification=0x7f030000;
    }
    public static final class string {
		    public static final int wallpaper_desc=0x7f070001;
      	    public static final int wallpaper_name=0x7f070000;
    }
    public static final class style {
    	 public static final int preload=0x7f060001;
    	 public static final int normal=0x7f060000;

    }
    public static final class xml{
    	public static final int livewallpaper=0x7f050000;
    }
}
