/*
 * Keeps consent state in one of three shapes chosen by mode. Mode 1 maps each ConsentType to a
 * ConsentSource and renders the map as a code string. Mode 2 forwards failed-request callbacks to
 * an AppMeasurementManager. Other modes hold a swappable StoreDelegate. Each method casts target
 * to one shape, so it must only be called in the matching mode.
 */
package app.consent;

import app.analytics.AppMeasurementManager;
import analytics.ConsentSource;
import app.analytics.ConsentType;
import analytics.RequestCallback;

import store.Delegate;
import store.StoreDelegate;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

public final class ConsentStore implements RequestCallback {
    // Selects what target holds: 1 = EnumMap of consent sources, 2 = AppMeasurementManager, otherwise a delegate.
    public final int mode;
    public Object target;

    public ConsentStore(int mode) {
        this.mode = mode;
        if (mode == 1) {
            // For any mode other than 1, target stays null until setDelegate runs.
            this.target = new EnumMap(ConsentType.class);
        }
    }

    public ConsentStore(EnumMap enumMap) {
        this.mode = 1;
        // The entries go into a new map, so later changes to the caller's map do not reach this
        // store.
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    public ConsentStore(AppMeasurementManager appMeasurementManager) {
        this.mode = 2;
        this.target = appMeasurementManager;
    }

    public final String toString() {
        switch (this.mode) {
            case 1:
                // The result is "1" followed by one code for each ConsentType in declaration
                // order. Types with no entry use UNSET's code.
                StringBuilder sb2 = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource consentSource = (ConsentSource) ((EnumMap) this.target).get(consentType);
                    if (consentSource == null) {
                        consentSource = ConsentSource.UNSET;
                    }
                    sb2.append(consentSource.getCode());
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onRequestFailed(String str, int i10, IOException iOException, byte[] bArr, Map map) {
        ((AppMeasurementManager) this.target).handleResponse(str, i10, iOException, bArr, map);
    }

    public final synchronized void setDelegate(StoreDelegate boxStore) {
        // The previous delegate is unbound before it is replaced. On the first call target is
        // null, so this step is skipped.
        Delegate delegate = (StoreDelegate) this.target;
        if (delegate != null) {
            delegate.bind(null);
        }
        this.target = boxStore;
    }

    /**
     * The mapping is -30 to TCF, -20 to MANIFEST, -10 or 0 to API, and 30 to INITIALIZATION. Any
     * other code, such as 5, maps to UNSET.
     */
    public final void setPurposeFromCode(ConsentType consentType, int code) {
        ((EnumMap) this.target).put(consentType, code != -30 ? code != -20 ? code != -10 ? code != 0 ? code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION : ConsentSource.API : ConsentSource.API : ConsentSource.MANIFEST : ConsentSource.TCF);
    }

    public final void setPurposeStatus(ConsentType consentType, ConsentSource consentSource) {
        ((EnumMap) this.target).put(consentType, consentSource);
    }
}
