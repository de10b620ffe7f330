/*
 * Outcome of parsing: items read, the feed reporting "failure", or unusable input.
 */
package de.zennetor.homepilot.provider.news;

enum NewsFeedParserStatus {
    NEWS_FEED_PARSER_STATUS_OK,
    NEWS_FEED_PARSER_STATUS_FAILURE,
    NEWS_FEED_PARSER_STATUS_ERROR
}
