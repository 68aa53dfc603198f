/*
 * Adapts a DownloadItem into an RxJava ObservableOnSubscribe. When an observer subscribes, the
 * item and the emitter go to one of two DownLoadFile static methods chosen by kind.
 */
package download;

import com.pelribex.menu_tv.network.download_image.DownLoadFile;
import com.pelribex.menu_tv.network.download_image.DownloadItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class DownloadSubscriber implements ObservableOnSubscribe {
    public final int kind;
    public final DownloadItem item;

    public DownloadSubscriber(DownloadItem downloadItem, int kind) {
        this.kind = kind;
        this.item = downloadItem;
    }

    /**
     * Kind 0 uses emitItemOnSubscribe, and any other kind uses emitItem.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 0:
                DownLoadFile.emitItemOnSubscribe(this.item, emitter);
                return;
            default:
                DownLoadFile.emitItem(this.item, emitter);
                return;
        }
    }
}
