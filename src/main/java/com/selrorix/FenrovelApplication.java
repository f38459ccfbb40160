/*
 * Supplies the application's two fixed lists of string keys, twelve through disable() and five
 * through enable(), as overrides of AbstractModuleApplication. No key appears in both lists.
 */
package com.selrorix;

import com.selrorix.plugin.module.abs.AbstractModuleApplication;

public class FenrovelApplication extends AbstractModuleApplication {

    @Override
    public String[] disable() {
        // Each call builds a new array, so a caller that changes the returned array does not
        // affect later calls.
        return new String[] { 
            	"home_edit_btn", 
            	"shortcut", 
            	"stage_push_convenience", 
            	"static_wallpaper", 
            	"usa_test_url", 
            	"product_walkcount", 
            	"error", 
            	"render_show_status", 
            	"selrorix_homekey", 
            	"show_cashslide", 
            	"log",
            	"wallpaper_list_id_show"
        };
    }

    @Override
    public String[] enable() {
        return new String[] {             		
                "wallpaper_update", 
                "lock_screen_and_wallpaper_independent",
                "wallpaper_preview",
                "engine_default_unlock_prop", 
                "curl_selrorix_store" 
        };
    }

}
