/*
 * Table name shared by the entity annotation and every account query.
 */
@file:JvmName("AccountDaoKt")

package de.zennetor.hpfoundation.modules.persistence.wrc.accounts

const val ACCOUNT_TABLE_NAME = "account"
