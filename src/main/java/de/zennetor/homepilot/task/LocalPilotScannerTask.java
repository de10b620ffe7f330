package de.zennetor.homepilot.task;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.net.InetAddress;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/**
 * Looks up a HomePilot from an input such as "pilot.local", trying a DNS lookup first and then an
 * mDNS scan.
 */
public class LocalPilotScannerTask extends BaseAsyncTask<String, Void, Boolean> {
	
	private final Context mContext;
	String mPilotAddress;
	
	public LocalPilotScannerTask(Context context) {
		mContext = context;
	}

	
	@Override
	protected Boolean doInBackground(String... params) {

		boolean found;
		
		// params[0] is required. A missing or null input throws here, outside any try block.
		String input = params[0];
		
		// colon holds the index of the first '.'. For "pilot.local", pilotName becomes "pilot" and
		// suffix becomes "local".
		int colon = input.indexOf('.');
		int port = input.indexOf(':');
		String suffix = null;
		String pilotName = null;
		
		try {

			if (colon != -1) {
				suffix = input.substring(colon + 1, input.length());
				pilotName = input.substring(0, colon);
			}
			
			if (pilotName != null) {
				// Perform a DNS lookup against the given hostname.
				InetAddress address = InetAddress.getByName(pilotName);
				
				// The DNS result is accepted unless it is a wildcard address. A wildcard result
				// falls through to the mDNS scan.
				if (!address.isAnyLocalAddress()) {
					// Name is valid
					this.mPilotAddress = address.getHostAddress();
					return true;
				}
			}
			
		} catch (Exception e) {
			Log.w("RAD_DEBUG", "Unable to locate HomePilot by name: " + e.toString());
		}
		
		// Fall back to an mDNS scan
		found = false;
		
		WifiManager.MulticastLock lock = null;
		JmDNS jmdns = null;

		try {
			// Acquire a multicast lock
			WifiManager wifi = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
			// The lock lets Wi-Fi deliver the multicast packets mDNS needs. It is released in
			// finally, but only if it is still held.
			lock = wifi.createMulticastLock("RAD_DEBUG");
			lock.acquire();
			
			// create the mDNS instance
			jmdns = JmDNS.create();
			
			// find device
			ServiceInfo[] infos = jmdns.list("_workstation._tcp." + suffix + ".");
			// Every matching service overwrites mPilotAddress, so the last match wins. A service
			// name without a space is compared whole.
			for (ServiceInfo info : infos) {
				
				String name = info.getName().toLowerCase();
				int servicePort = info.getPort();
				// Get just the device model name
				int space = name.indexOf(' ');
				if (space != -1) {
					name = name.substring(0, space);
				}
				
				if (pilotName.toLowerCase().contains(name)) {
					// Name matches the pilot address
					mPilotAddress = info.getHostAddresses()[0] + ":" + servicePort;
					found = true;
				}
			}
			
		} catch (Exception e) {
			Log.w("RAD_DEBUG", "Unable to scan for HomePilot device: " + e.toString());
		} finally {
			
			if (jmdns != null) {
				try {
					jmdns.close();
				} catch (Exception e) {
					Log.w("RAD_DEBUG", "Unable to close mDNS: " + e.toString());
				}
			}
			
			// Release the lock
			if (lock != null && lock.isHeld()) {
				lock.release();
			}
		}

		// Return the information we collected
		return found;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {

		// The result is only logged and is not passed to any caller.
		if (result) {
			// We found a device
			Log.i("RAD_DEBUG", "Device found: " + mPilotAddress);
		}
	}
}
