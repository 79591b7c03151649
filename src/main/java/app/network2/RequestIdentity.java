/*
 * Value pair of a user token and a normalized API base URL. SessionRequestSupplier builds it and
 * hands it to the response filter. equals tolerates null fields, but hashCode needs both to be
 * non-null; SessionRequestSupplier only builds one from a non-empty token and URL.
 */
package app.network2;

import io.realm.b0_2;

import java.util.Objects;

public final class RequestIdentity {
  public final String token;
  public final String baseUrl;

  public RequestIdentity(String token, String baseUrl) {
    this.token = token;
    this.baseUrl = baseUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RequestIdentity)) {
      return false;
    } else {
      RequestIdentity other = (RequestIdentity) o;
      if (!Objects.equals(this.token, other.token)) {
        return false;
      } else {
        return Objects.equals(this.baseUrl, other.baseUrl);
      }
    }
  }

  @Override
  public int hashCode() {
    // Example: with token "a" and baseUrl "b", the result is 97 * 31 + 98 = 3105.
    int result = this.token.hashCode() * 31 + this.baseUrl.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return b0_2.t(new StringBuilder("RequestIdentity(token=").append(this.token)
        .append(", baseUrl="), this.baseUrl, ")");
  }
}
