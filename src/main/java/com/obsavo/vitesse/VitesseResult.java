/*
 * Wraps either a success value or an ErrorResponse, together with a Status telling which one is
 * set. Results are made through the static success and error methods or the shared Factory; the
 * public constructors that take a marker only delegate to the private ones and ignore the marker.
 */
package com.obsavo.vitesse;

import com.obsavo.vitesse.api.error.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VitesseResult<Succ> {

  public enum Status {
    SUCCESS,
    ERROR
  }

  public static final Factory FACTORY = new Factory(null);
  public static final Factory Companion = FACTORY;
  private final ErrorResponse error;
  private final Status status;
  private final Succ data;

  private VitesseResult(ErrorResponse error) {
    status = VitesseResult.Status.ERROR;
    this.error = error;
    data = null;
  }

  public VitesseResult(ErrorResponse error, DefaultConstructorMarker marker) {
    this(error);
  }

  private VitesseResult(Succ data) {
    status = VitesseResult.Status.SUCCESS;
    this.data = data;
    error = null;
  }

  @SuppressWarnings("unchecked")
  public VitesseResult(Object data, DefaultConstructorMarker marker) {
    // The cast to Succ is unchecked, so any object is accepted here without a runtime type check.
    this((Succ) data);
  }

  public static final class Factory {
    private Factory() {}

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final <Succ> VitesseResult<Succ> error(ErrorResponse error) {
      return new VitesseResult<Succ>(error, null);
    }

    /**
     * Inside this method data has static type Succ, so only the Object overload applies and the
     * result is SUCCESS even when Succ is ErrorResponse; success(null) is also SUCCESS, with null
     * data.
     */
    public final <Succ> VitesseResult<Succ> success(Succ data) {
      return new VitesseResult<Succ>(data, null);
    }
  }

  public static <Succ> VitesseResult<Succ> error(ErrorResponse error) {
    return FACTORY.error(error);
  }

  public static <Succ> VitesseResult<Succ> success(Succ data) {
    return FACTORY.success(data);
  }

  public static <Succ> io.reactivex.Flowable<VitesseResult<Succ>> flowableEmptyError() {
    return VitesseResultKt.flowableEmptyError(FACTORY);
  }

  /**
   * getSuccess and getData return the same field, and on an error result both are null, so
   * getStatus is what tells the two cases apart.
   */
  public final Succ getSuccess() {
    return data;
  }

  public final ErrorResponse getError() {
    return error;
  }

  public final Status getStatus() {
    return status;
  }

  public final Succ getData() {
    return data;
  }
}
