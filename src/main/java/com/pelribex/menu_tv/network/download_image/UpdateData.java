package com.pelribex.menu_tv.network.download_image;

/**
 * 附加信息
 *
 * @param <T>
 */
//下载完成后的操作，type表示下载项的唯一性，data用于实现后续的具体操作
public class UpdateData<T> {
    /**
     * Carried back unchanged to the item's observer after a successful download.
     */
    public int type;
    public T data;
}
