/*
 * Supplies shared, field-free strategy objects for ExoPlayer hooks and one RxJava source, all from
 * a single class that implements ten callback interfaces. A static block creates one instance per
 * kind from 0 to 29 and stores each in a named constant. The kind then decides which switch branch
 * runs in accept, the no-argument createExtractors, evaluate and getScore. The other overrides
 * ignore kind and delegate to fixed helpers, so every instance gives the same result for them.
 * Kind is the only field and is final, so an instance never changes behaviour after construction.
 */
package analytics.events;

import android.net.Uri;

import app.extractor.ExtractorFactoryUtil;
import cache.CacheKeys;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MutableFlags;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.pelribex.logfeedback.LoggerUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Map;

public final class ListenerFactory implements ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory, Id3Decoder.FramePredicate, MediaCodecUtil.ScoreProvider, TrackSelector.InvalidationListener, HlsExtractorFactory, HlsPlaylistTracker.Factory, CacheKeyFactory, ObservableOnSubscribe {
    /**
     * Kind 7, for which the no-argument createExtractors returns AmrExtractor.a().
     */
    public static final ListenerFactory amrExtractors;
    /**
     * Kind 25 matches no case label, so every switch takes its default branch. Kinds 0, 5, 21, 23,
     * 24 and 26 to 29 do the same, so all of these instances behave identically.
     */
    public static final ListenerFactory listenerTimeEvent;
    public static final ListenerFactory ac3Extractors;
    /**
     * Kind 21, for which getScore takes its default and calls MediaCodecUtil.b, the same as
     * defaultCodecScore.
     */
    public static final ListenerFactory defaultScore;
    /**
     * Kind 5 has no label of its own and reaches WavExtractor.a through the default branch of
     * createExtractors.
     */
    public static final ListenerFactory wavExtractors;
    /**
     * Kind 2, for which accept calls drmKeysLoaded on the dispatcher.
     */
    public static final ListenerFactory drmKeysLoaded;
    public static final ListenerFactory tsExtractors;
    public static final ListenerFactory listenerCountEvent;
    public static final ListenerFactory drmSessionReleased;
    /**
     * Kind 23 is default-only, so this instance behaves exactly like defaultScore.
     */
    public static final ListenerFactory defaultCodecScore;
    public static final ListenerFactory mp4Extractors;
    public static final ListenerFactory mp3Extractors;
    public static final ListenerFactory drmKeysRestored;
    public static final ListenerFactory listenerFlagEvent;
    public static final ListenerFactory ac4Extractors;
    public static final ListenerFactory defaultExtractors;
    public static final ListenerFactory flvExtractors;
    /**
     * Kind 29; subscribe ignores kind, so any instance emits the same way.
     */
    public static final ListenerFactory listenerEmitter;
    public static final ListenerFactory fragmentedMp4Extractors;
    public static final ListenerFactory matroskaExtractors;
    public static final ListenerFactory flacExtractors;
    public static final ListenerFactory listenerEventFactory;
    public static final ListenerFactory adtsExtractors;
    /**
     * Kind 0 has no label in accept and reaches drmSessionAcquired through the default branch.
     */
    public static final ListenerFactory drmSessionAcquired;
    /**
     * Kind 12 is the only kind for which evaluate calls Mp3Extractor.b. createExtractors has no
     * case 12, so it returns WavExtractor.a for this instance.
     */
    public static final ListenerFactory mp3FrameEvaluator;
    /**
     * Kind 24 matches no switch label, and the HLS overrides ignore kind, so for them this
     * instance acts like any other.
     */
    public static final ListenerFactory hlsExtractors;
    public static final ListenerFactory drmKeysRemoved;
    /**
     * Kind 22 is the only kind for which getScore calls MediaCodecUtil.a.
     */
    public static final ListenerFactory codecScore;
    public static final ListenerFactory psExtractors;
    public static final ListenerFactory oggExtractors;
    // Selects which behaviour each shared instance provides.
    public final int kind;

    static {
        // Kinds are assigned 0 to 29 in sequence and each constant is set once here. Changing the
        // number on any line changes which switch branches that named constant reaches.
        ListenerFactory listenerFactory = new ListenerFactory(0);
        drmSessionAcquired = listenerFactory;
        ListenerFactory listenerFactory2 = new ListenerFactory(1);
        drmKeysRemoved = listenerFactory2;
        ListenerFactory listenerFactory3 = new ListenerFactory(2);
        drmKeysLoaded = listenerFactory3;
        ListenerFactory listenerFactory4 = new ListenerFactory(3);
        drmSessionReleased = listenerFactory4;
        ListenerFactory listenerFactory5 = new ListenerFactory(4);
        drmKeysRestored = listenerFactory5;
        ListenerFactory listenerFactory6 = new ListenerFactory(5);
        wavExtractors = listenerFactory6;
        ListenerFactory listenerFactory7 = new ListenerFactory(6);
        defaultExtractors = listenerFactory7;
        ListenerFactory listenerFactory8 = new ListenerFactory(7);
        amrExtractors = listenerFactory8;
        ListenerFactory listenerFactory9 = new ListenerFactory(8);
        flacExtractors = listenerFactory9;
        ListenerFactory listenerFactory10 = new ListenerFactory(9);
        flvExtractors = listenerFactory10;
        ListenerFactory listenerFactory11 = new ListenerFactory(10);
        matroskaExtractors = listenerFactory11;
        ListenerFactory listenerFactory12 = new ListenerFactory(11);
        mp3Extractors = listenerFactory12;
        ListenerFactory listenerFactory13 = new ListenerFactory(12);
        mp3FrameEvaluator = listenerFactory13;
        ListenerFactory listenerFactory14 = new ListenerFactory(13);
        fragmentedMp4Extractors = listenerFactory14;
        ListenerFactory listenerFactory15 = new ListenerFactory(14);
        mp4Extractors = listenerFactory15;
        ListenerFactory listenerFactory16 = new ListenerFactory(15);
        oggExtractors = listenerFactory16;
        ListenerFactory listenerFactory17 = new ListenerFactory(16);
        ac3Extractors = listenerFactory17;
        ListenerFactory listenerFactory18 = new ListenerFactory(17);
        ac4Extractors = listenerFactory18;
        ListenerFactory listenerFactory19 = new ListenerFactory(18);
        adtsExtractors = listenerFactory19;
        ListenerFactory listenerFactory20 = new ListenerFactory(19);
        psExtractors = listenerFactory20;
        ListenerFactory listenerFactory21 = new ListenerFactory(20);
        tsExtractors = listenerFactory21;
        ListenerFactory listenerFactory22 = new ListenerFactory(21);
        defaultScore = listenerFactory22;
        ListenerFactory listenerFactory23 = new ListenerFactory(22);
        codecScore = listenerFactory23;
        ListenerFactory listenerFactory24 = new ListenerFactory(23);
        defaultCodecScore = listenerFactory24;
        ListenerFactory listenerFactory25 = new ListenerFactory(24);
        hlsExtractors = listenerFactory25;
        ListenerFactory listenerFactory26 = new ListenerFactory(25);
        listenerTimeEvent = listenerFactory26;
        ListenerFactory listenerFactory27 = new ListenerFactory(26);
        listenerCountEvent = listenerFactory27;
        ListenerFactory listenerFactory28 = new ListenerFactory(27);
        listenerFlagEvent = listenerFactory28;
        ListenerFactory listenerFactory29 = new ListenerFactory(28);
        listenerEventFactory = listenerFactory29;
        ListenerFactory listenerFactory30 = new ListenerFactory(29);
        listenerEmitter = listenerFactory30;
    }

    /**
     * The constructor is public, so callers may build further instances. A kind outside the case
     * labels takes the default branch in every switch.
     */
    public ListenerFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Only kind 6 in createExtractors uses this; the array comes from
     * ExtractorFactoryUtil.createDefaultExtractors.
     */
    private final Extractor[] createDefaultExtractors() {
        return ExtractorFactoryUtil.createDefaultExtractors();
    }

    /**
     * Kind 0 and any kind other than 1 to 4 call drmSessionAcquired. The argument must be a
     * DrmSessionEventListener.EventDispatcher, or the cast throws ClassCastException before any
     * call is made.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 2:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            case 3:
                ((DrmSessionEventListener.EventDispatcher) obj).drmSessionReleased();
                return;
            case 4:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmSessionAcquired();
                return;
        }
    }

    /**
     * Same for every kind: the key is whatever CacheKeys.buildCacheKey derives from the DataSpec.
     */
    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeys.buildCacheKey(dataSpec);
    }

    /**
     * Kind is ignored; all six arguments go unchanged and in order to
     * MediaParserHlsMediaChunkExtractor.a, whose result is returned.
     */
    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput);
    }

    /**
     * Maps kinds 6 to 20, except 12, to a class-specific array, and kinds 12, 5 and every other
     * unlisted value return WavExtractor.a. For example, mp4Extractors has kind 14 and gets
     * Mp4Extractor.b, while fragmentedMp4Extractors has kind 13 and gets FragmentedMp4Extractor.a.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 6:
                return createDefaultExtractors();
            case 7:
                return AmrExtractor.a();
            case 8:
                return FlacExtractor.a();
            case 9:
                return FlvExtractor.a();
            case 10:
                return MatroskaExtractor.a();
            case 11:
                return Mp3Extractor.a();
            case 13:
                return FragmentedMp4Extractor.a();
            case 14:
                return Mp4Extractor.b();
            case 15:
                return OggExtractor.a();
            case 16:
                return Ac3Extractor.a();
            case 17:
                return Ac4Extractor.a();
            case 18:
                return AdtsExtractor.a();
            case 19:
                return PsExtractor.a();
            case 20:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    /**
     * Hands this instance, the uri and the map to ExtractorFactoryUtil.createExtractors and
     * returns its result unchanged.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactoryUtil.createExtractors(this, uri, map);
    }

    /**
     * Builds a new DefaultHlsPlaylistTracker on every call from the three given arguments. Kind
     * plays no part, and no tracker is kept or shared between calls.
     */
    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    /**
     * Kind 12 decides with Mp3Extractor.b, and every other kind uses Id3Decoder.b. The five ints
     * pass through in the same order, and the boolean result is returned as is.
     */
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            case 12:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            default:
                return Id3Decoder.b(majorVersion, id0, id1, id2, id3);
        }
    }

    /**
     * The argument is cast to MediaCodecInfo, so any other type throws ClassCastException. Kind 22
     * scores with MediaCodecUtil.a and all other kinds with MediaCodecUtil.b.
     */
    @Override
    public int getScore(Object obj) {
        switch (this.kind) {
            case 22:
                return MediaCodecUtil.a((MediaCodecInfo) obj);
            default:
                return MediaCodecUtil.b((MediaCodecInfo) obj);
        }
    }

    /**
     * Runs the same for every kind. The flags are cast to AnalyticsListener.Events, which succeeds
     * only when the calling ListenerSet passes that subtype, and then the listener and flags go to
     * AnalyticsCollector.k.
     */
    @Override
    public void invoke(Object obj, MutableFlags mutableFlags) {
        AnalyticsCollector.k((AnalyticsListener) obj, (AnalyticsListener.Events) mutableFlags);
    }

    /**
     * Ignores kind and calls DownloadHelper.d with no arguments.
     */
    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }

    /**
     * For every kind, the RxJava emitter goes straight to LoggerUtils.emitZippedLogs, leaving all
     * emission to that method.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        LoggerUtils.emitZippedLogs(emitter);
    }
}
