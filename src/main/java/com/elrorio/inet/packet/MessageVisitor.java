package com.elrorio.inet.packet;

public interface MessageVisitor
	extends Visitor
{
	void visitCode(CodeMessage message);

	void visitBytes(BytesMessage message);

	void visitNumber(NumberMessage message);

	void visitStatus(StatusMessage message);

	void visitBody(BodyMessage message);
}
