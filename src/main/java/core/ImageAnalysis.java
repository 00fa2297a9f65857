/*
 * Keeps the config, the analyzer with its executor, and resolution info that exists only after
 * attach supplies a resolution. Readers reach the resolution through
 * resolutionInfo().details.resolution.
 */
package core;

import android.util.Size;
import java.util.concurrent.Executor;

/** Image analysis use case built from its config. */
public final class ImageAnalysis {
    public final impl.ImageAnalysisConfig config;
    public Executor executor;
    public Analyzer analyzer;
    private ResolutionInfo resolutionInfo;

    public ImageAnalysis(impl.ImageAnalysisConfig config) {
        this.config = config;
    }

    /**
     * Replaces any earlier analyzer and executor; nothing in this class calls the analyzer.
     */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Set when the use case is bound. */
    public void attach(Size resolution) {
        // Each attach creates new info, so a later call replaces an earlier resolution.
        resolutionInfo = new ResolutionInfo(resolution);
    }

    /** Null until bound. */
    public ResolutionInfo resolutionInfo() {
        return resolutionInfo;
    }

    public interface Analyzer {
        void analyze(Object image);
    }

    public static final class ResolutionInfo {
        public final Details details;

        ResolutionInfo(Size resolution) {
            this.details = new Details(resolution);
        }
    }

    public static final class Details {
        public final Size resolution;

        Details(Size resolution) {
            this.resolution = resolution;
        }
    }

    public static final class Builder {
        public final impl.MutableConfig mutableConfig = new impl.MutableConfig();
    }
}
