package com.jallatec.mymobile.android.utils.apiclient.request;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.datetime.VsDateTime;
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel;
import com.jallatec.mymobile.android.utils.domain.model.DeviceList;
import com.jallatec.mymobile.android.utils.domain.model.DoorLock;

import java.text.ParseException;
import java.util.List;

public class GetDoorLockStatesRequest extends ApiJsonGetRequest<GetDoorLockStatesRequest.DoorLockStatuses> {

	private final String giid;

	public GetDoorLockStatesRequest(@NonNull String giid) {
		this.giid = giid;
	}

	@Override
	public TypeToken<DoorLockStatuses> getResultType() {
		return new TypeToken<DoorLockStatuses>() {
		};
	}

	@Override
	public ApiEndpoint getResourceUrl() {
		return new VapiEndpoint("installation/{giid}/doorlock/overview")
				.giid(giid);
	}

	public static class DoorLockStatuses {
		private List<DoorLockStatus> doorLockStatuses;

		public DeviceList<DoorLock> getDoorLocks() {
			DeviceList<DoorLock> doorLocks = new DeviceList<>();

			// A response without a doorLockStatuses field leaves the list null, and this loop then
			// throws NullPointerException.
			for (DoorLockStatus doorLockStatus : doorLockStatuses) {
				doorLocks.add(doorLockStatus.toDoorLock());
			}
			return doorLocks;
		}
	}

	public static class DoorLockStatus {
		private String deviceLabel;
		private String doorLockType;
		private String lockStatus;
		private String secureMode;
		private String eventTime;
		private String lockMethod;
		private int userIndex;

		private DoorLockStatus() {
		}

		private DoorLock toDoorLock() {
			DoorLock doorLock = new DoorLock();

			doorLock.setCurrentState(DoorLock.DoorLockState.parse(lockStatus));
			doorLock.setDeviceLabel(DeviceLabel.of(deviceLabel));
			doorLock.setUserIndex(userIndex);
			doorLock.setSecureMode(DoorLock.SecureMode.parse(secureMode));

			// An unparseable event time leaves it unset while the other fields still convert; the
			// state, secure mode and method parsers receive the raw strings as they are, null
			// included.
			try {
				doorLock.setEventTime(VsDateTime.parse(eventTime));
			} catch (ParseException e) {
				// event time stays unset
			}
			doorLock.setMethod(DoorLock.DoorLockMethod.parse(lockMethod));

			return doorLock;
		}
	}
}
