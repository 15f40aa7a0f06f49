/*
 * Declares no members; it types the answer argument of createSetFeedbackPersonAnswerCommand.
 */
package com.selnera.core.interfaces.webservice.easywsdl;

public interface IArrayOfPersonAnswer_DTO {
}
