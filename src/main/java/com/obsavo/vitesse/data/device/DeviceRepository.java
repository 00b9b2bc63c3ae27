/*
 * Exposes one app-version check against DeviceApi, sending the Android device type and two fixed
 * literal values. The result comes back as a Flowable of Unit, so subscribers learn only whether
 * the call succeeded.
 */
package com.obsavo.vitesse.data.device;

import com.obsavo.vitesse.api.device.DeviceApi;
import com.obsavo.vitesse.api.tags.request.DeviceType;
import com.obsavo.vitesse.VitesseResult;
import com.obsavo.vitesse.data.BaseRepository;
import com.obsavo.vitesse.data.ResponseMapper;
import com.obsavo.vitesse.utils.SessionExpiryNavigator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

public final class DeviceRepository extends BaseRepository {

  private final DeviceApi deviceApi;

  public DeviceRepository(DeviceApi deviceApi,
      ResponseMapper responseHandler,
      SessionExpiryNavigator authenticationChecker) {
    super(responseHandler, authenticationChecker);
    this.deviceApi = deviceApi;
  }

  public Flowable<VitesseResult<Unit>> checkAppVersion() {
    // Both literals are fixed in code, so changing what is sent means editing them here. The call
    // is wrapped like the other repositories' calls and observed on the main thread.
    return withTokenCheck(
        parseError(deviceApi.checkAppVersion(DeviceType.ANDROID, "4.4.2", String.valueOf(38))))
        .observeOn(AndroidSchedulers.mainThread());
  }
}
