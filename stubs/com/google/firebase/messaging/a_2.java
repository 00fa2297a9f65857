// Stand-in for Firebase Messaging's static store handle, read only for class initialisation.
package com.google.firebase.messaging;

public final class a_2 {
}
