/*
 * Callback receiving either the downloaded file or an error message.
 */
package com.pelribex.menu_tv.views.down;

import java.io.File;

public interface DownListener {

    void success(File file);

    void failed(String error);

}
