/*
 * Names the database table that stores news entries.
 */
package de.zennetor.hpfoundation.modules.persistence.news

const val NEWS_TABLE_NAME = "news"
