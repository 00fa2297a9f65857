package payment;

import android.os.Parcelable;

import java.util.Map;

/** Parameters that create a token of one type. */
public abstract class TokenParams implements Parcelable {
  public final Token.Type tokenType;

  protected TokenParams(Token.Type tokenType) {
    this.tokenType = tokenType;
  }

  public abstract Map<String, Object> toParamMap();
}
