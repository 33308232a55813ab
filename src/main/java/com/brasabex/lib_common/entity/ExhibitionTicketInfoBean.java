package com.brasabex.lib_common.entity;

/**
 * Has no fields: the ticket order details answer is received but nothing of it is read.
 */
public class ExhibitionTicketInfoBean {
}
