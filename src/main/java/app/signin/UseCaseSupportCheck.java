/*
 * Supplies one of two results chosen by kind. Kind 0 hands the credential data in argument to the
 * sign-in session's executor as a ResponseDispatchTask and returns Unit. Any other kind returns
 * whether the camera in target reports the stream use case of every attached surface listed in
 * argument.
 */
package app.signin;

import dispatch.ResponseDispatchTask;

import functions.Supplier;

import internal.Intrinsics;

import cameracore.AttachedSurface;
import cameracore.ConfigOption;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import base.Unit;

import camerainfo.CameraInfoHolder;
import camerainfo.StreamUseCaseOptions;

import compat.CharacteristicsCompat;

import responses.CredentialData;

public final class UseCaseSupportCheck implements Supplier {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UseCaseSupportCheck(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        Object arg = this.argument;
        Object owner = this.target;
        int kindValue = this.kind;
        boolean supported = true;
        switch (kindValue) {
            case 0:
                SignInSession signInSession = (SignInSession) owner;
                signInSession.executor().execute(new ResponseDispatchTask(signInSession, (CredentialData) arg, 1));
                return Unit.INSTANCE;
            default:
                CameraInfoHolder cameraInfo = (CameraInfoHolder) owner;
                cameraInfo.getClass();
                ConfigOption option = StreamUseCaseOptions.STREAM_USE_CASE;
                CharacteristicsCompat characteristicsCompat = cameraInfo.characteristicsCompat;
                Intrinsics.checkNotNullParameter(characteristicsCompat, "characteristicsCompat");
                List list = (List) arg;
                // True only when the camera reports every requested stream use case.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Below API 33 the result is false, and it is also false when the available
                    // use cases are null or empty, even if the surface list is empty.
                    long[] useCases = (long[]) characteristicsCompat.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    if (useCases == null || useCases.length == 0) {
                        supported = false;
                    } else {
                        // The reported values go into a set so that each surface needs only one
                        // lookup. Example: with available values {0, 1}, surfaces asking for 1 and
                        // then 3 stop at 3 and return false, while surfaces asking only for 1
                        // return true.
                        HashSet available = new HashSet();
                        for (long useCase : useCases) {
                            available.add(Long.valueOf(useCase));
                        }
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            // Iteration stops at the first surface whose use case is missing from
                            // the set, and the remaining surfaces are not checked.
                            if (!available.contains(Long.valueOf(((AttachedSurface) it.next()).config.streamUseCase()))) {
                                supported = false;
                                break;
                            }
                        }
                    }
                } else {
                    supported = false;
                }
                // An empty surface list yields true once the camera reports at least one use case.
                return Boolean.valueOf(supported);
        }
    }
}
