package credentials;

/** Credential host: keeps each request it is sent, with the reply as the request's callback. */
public class PendingRequest {
    public requests.Request last;

    public void send(requests.Request request, Reply reply) {
        request.callback = reply;
        last = request;
    }
}
