/*
 * Column name strings for persistence tables, kept in one place so entity and query definitions
 * can refer to them. The values mix snake_case and camelCase, and each must match the stored
 * column name exactly.
 */
package de.telreren.hpfoundation.modules.persistence.devices

const val DEVICE_ID_COLUMN = "device_id"
const val SCENE_ID_COLUMN = "scene_id"
const val SENSOR_ID_COLUMN = "sensor_id"
const val TRANSMITTER_ID_COLUMN = "transmitter_id"
const val ACTUATOR_ID_COLUMN = "actuator_id"
const val ALARM_TYPE_COLUMN = "alarm_type"
const val ALARM_ID_COLUMN = "alarm_id"
const val CAMERA_ID_COLUMN = "camera_id"
const val ACCOUNT_USER_NAME_COLUMN = "userName"
const val NEWS_FEED_ID_COLUMN = "news_feed_id"
const val NEWS_FEED_LANGUAGE_COLUMN = "news_feed_language"
const val DEVICE_GROUP_ID_COLUMN = "deviceGroup_id"
const val SCENE_GROUP_ID_COLUMN = "sceneGroup_id"
