package prompts;

/** Biometric prompt stand-in: shows the prompt info it is given. */
public class Responder {
    public Object shownInfo;
    public int shows;

    public void respond(Object promptInfo) {
        shownInfo = promptInfo;
        shows++;
    }
}
