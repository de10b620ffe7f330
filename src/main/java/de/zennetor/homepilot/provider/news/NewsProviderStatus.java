/*
 * Whether the provider delivered feed text or failed to fetch it.
 */
package de.zennetor.homepilot.provider.news;

enum NewsProviderStatus {
    NEWS_PROVIDER_STATUS_OK,
    NEWS_PROVIDER_STATUS_ERROR
}
