// Stand-in for CameraX ImageAnalysis: keeps its config and the analyzer with its executor.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class ImageAnalysis {
    public final M.q0_2 config;
    public volatile Executor analyzerExecutor;
    public volatile Analyzer analyzer;

    public ImageAnalysis(M.q0_2 config) {
        this.config = config;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    /** Analyzes each frame. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** Builder: a is the mutable config. */
    public static final class c_2 {
        public final M.B0_2 a = new M.B0_2();
    }
}
