package camerax;

/** Creates output options for Dart. */
public class OptionsProxyApi {
    public final Object registrar;

    public OptionsProxyApi(Object registrar) {
        this.registrar = registrar;
    }

    /** Options from the two limits and the base option. */
    public processing.OutputOption create(Long first, Long second, processing.OutputOption option) {
        return new processing.OutputOption(first, second, option);
    }
}
