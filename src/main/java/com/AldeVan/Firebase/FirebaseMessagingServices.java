package com.AldeVan.Firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Does nothing beyond the base service, even when messages are dropped.
 */
public class FirebaseMessagingServices extends FirebaseMessagingService {

	@Override
	public void onDeletedMessages() {
		// Nothing to do when pending messages are dropped on the server.
	}
}
